/*
 * Handles the response to an unlock purchase from the video call's unlock click listener. On
 * success it stores the returned account info in the session, refreshes the emoji view and shows a
 * success toast. Otherwise it shows an unlock failed toast.
 */
package app.videocall;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.LBEToast;

import io.reactivex.functions.Consumer;
import account.AppSession;

public final class PurchaseResponseConsumer implements Consumer {
    public final VideoCallFragment3.UnlockClickListener listener;

    public PurchaseResponseConsumer(VideoCallFragment3.UnlockClickListener unlockClickListener) {
        this.listener = unlockClickListener;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VCProto.VPBDealResponse vPBDealResponse2 = (VCProto.VPBDealResponse) obj;
        // A null response, or any status other than 1, counts as failure and returns before the
        // session is touched.
        if (vPBDealResponse2 == null || vPBDealResponse2.status != 1) {
            LBEToast.makeToast(this.listener.fragment.getActivity(), R.string.unlock_failed, 0).show();
            return;
        }
        AppSession.getInstance().setAccountInfo(vPBDealResponse2.accountInfo);
        this.listener.fragment.binding2.liveRoom.emojiView.updateView();
        LBEToast.makeToast(this.listener.fragment.getActivity(), R.string.purchase_success, 0).show();
    }
}
