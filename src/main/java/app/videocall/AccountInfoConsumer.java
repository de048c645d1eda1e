/*
 * Reads an account-service response and shows the VIP badge in the live-room panel of
 * VideoCallFragment4. This happens only when the first entry has an anchor account with superstar
 * above zero and the session is logged in; nothing here hides the badge.
 */
package app.videocall;

import android.view.View;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;
import account.AppSession;

public final class AccountInfoConsumer implements Consumer {
    public final VideoCallFragment4 fragment;

    public AccountInfoConsumer(VideoCallFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) throws Exception {
        VCProto.AccountServiceResponse resp = (VCProto.AccountServiceResponse) result;
        // A null response, an empty list or a null first entry leaves the badge untouched; only
        // index 0 is read.
        if (resp != null && resp.accountInfo != null && resp.accountInfo.length > 0) {
            VCProto.AccountInfo info = resp.accountInfo[0];
            if (info != null && info.anchorAccount != null) {
                if (AppSession.getInstance().loggedIn.get()) {
                    if (info.anchorAccount.superstar > 0) {
                        fragment.binding2.liveRoom.ivVip.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
