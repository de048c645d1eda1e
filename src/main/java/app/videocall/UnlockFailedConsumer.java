/*
 * Handles an error from an unlock request by showing an unlock failed toast on the listener
 * fragment's activity. The throwable is cast but not otherwise used.
 */
package app.videocall;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.LBEToast;

import io.reactivex.functions.Consumer;

public final class UnlockFailedConsumer implements Consumer {
    public final VideoCallFragment4.UnlockClickListener listener;

    public UnlockFailedConsumer(VideoCallFragment4.UnlockClickListener unlockClickListener) {
        this.listener = unlockClickListener;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        LBEToast.makeToast(this.listener.fragment.getActivity(), R.string.unlock_failed, 0).show();
    }
}
