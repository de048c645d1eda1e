/*
 * Handles an account service response by storing the first account's role on the video call
 * fragment and, for qualifying accounts, showing the VIP badge in the live room. As an RxJava
 * Consumer, it casts each emitted value to the response type.
 */
package app.videocall;

import android.view.View;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;
import account.AppSession;

public final class AccountRoleConsumer implements Consumer {
    public final VideoCallFragment3 fragment;

    public AccountRoleConsumer(VideoCallFragment3 videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VCProto.AccountServiceResponse accountServiceResponse2 = (VCProto.AccountServiceResponse) obj;
        if (accountServiceResponse2 != null) {
            // Only status 1 counts as success. Any other status, a null response, or a null or
            // empty account array leaves the fragment untouched.
            if (accountServiceResponse2.status == 1) {
                VCProto.AccountInfo[] accountInfoArr = accountServiceResponse2.accountInfo;
                if (accountInfoArr != null && accountInfoArr.length > 0) {
                    VCProto.AccountInfo accountInfo = accountInfoArr[0];
                    if (accountInfo != null) {
                        int i = accountInfo.role;
                        VideoCallFragment3 videoCallFragment3 = this.fragment;
                        videoCallFragment3.role = i;
                        // The badge is only ever made visible here, never hidden. It needs anchor
                        // account data, an anchor session and superstar above 0.
                        if (accountInfo.anchorAccount != null && AppSession.isAnchorAccount() && accountInfo.anchorAccount.superstar > 0) {
                            videoCallFragment3.binding2.liveRoom.ivVip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
