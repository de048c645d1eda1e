/*
 * An Rx consumer for a purchase deal response tied to VideoCallFragment4's unlock listener. On
 * status 1 it stores the returned account info, refreshes the emoji view and confirms with a
 * toast; otherwise it shows the unlock-failed toast.
 */
package app.videocall;

import android.widget.Toast;

import account.AppSession;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.LBEToast;

import io.reactivex.functions.Consumer;

public final class PurchaseResultCallback implements Consumer {

	public final VideoCallFragment4.UnlockClickListener listener;

	public PurchaseResultCallback(VideoCallFragment4.UnlockClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void accept(Object o) throws Exception {
		VCProto.VPBDealResponse dealResponse = (VCProto.VPBDealResponse) o;

		// A null response and any status other than 1 are both treated as failure.
		if (dealResponse != null && dealResponse.status == 1) {
			// 购买成功
			AppSession.getInstance().setAccountInfo(dealResponse.accountInfo);
			// Called after the account info is stored, so the refresh comes after the session
			// update.
			listener.fragment.binding2.liveRoom.emojiView.updateView();
			LBEToast.makeToast(listener.fragment.getActivity(), R.string.purchase_success,
					Toast.LENGTH_SHORT).show();
		} else {
			// 购买失败
			LBEToast.makeToast(listener.fragment.getActivity(), R.string.unlock_failed, Toast.LENGTH_SHORT).show();
		}
	}
}
