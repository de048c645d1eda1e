/*
 * Ignores whatever result it receives and only calls WordFilter.reload.
 */
package register;

import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.WordFilter;

public final class MainInfoRefreshCallback implements ResultCallback {

    @Override
    public final void onResult(Object data) {
        WordFilter.reload();
    }
}
