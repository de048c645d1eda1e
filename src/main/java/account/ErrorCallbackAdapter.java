/*
 * Turns a stream error into a null result on the optional callback, matching how a rejected
 * account response is reported; the error itself is dropped.
 */
package account;

import com.pelvario.live.chat.utility.ResultCallback;

import ad.EmptyAction;

public final class ErrorCallbackAdapter extends EmptyAction {
    public final ResultCallback callback;

    public ErrorCallbackAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable err) throws Exception {
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
