/*
 * An Rx error consumer tied to VideoCallFragment3's unlock listener. Whatever the throwable, it
 * shows the unlock-failed toast on that fragment's activity.
 */
package app.videocall;

import android.widget.Toast;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.LBEToast;

import io.reactivex.functions.Consumer;

public final class UnlockFailedListener implements Consumer {

	public final VideoCallFragment3.UnlockClickListener listener;

	public UnlockFailedListener(VideoCallFragment3.UnlockClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void accept(Object o) throws Exception {
		Throwable e = (Throwable) o;
		LBEToast.makeToast(listener.fragment.getActivity(), R.string.unlock_failed, Toast.LENGTH_SHORT).show();
	}
}
