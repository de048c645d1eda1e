/*
 * Runnable that finishes a login once the server response is in. It hides the activity's loading
 * indicator and saves component info and the user to AppSession. It then starts VideoChatLogin
 * with the user's jid and token. The inner callback hides loading again and forwards the outcome
 * to the caller's callback, passing a null result on success.
 */
package app.login;

import account.AppSession;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class PostLoginTask implements Runnable {
    public final MiVideoChatActivity activity;
    public final VCProto.LoginResponse response;
    public final VCProto.UserInfo info;
    public final ApiCallback callback;

    public PostLoginTask(MiVideoChatActivity activity, VCProto.LoginResponse response, VCProto.UserInfo info, ApiCallback callback) {
        this.activity = activity;
        this.response = response;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public final void run() {
        activity.hideLoading();

        AppSession.saveComponentInfo(response.componentInfo);

        AppSession.getInstance().setUserInfo(info);
        String jid = info.jid;
        String vcToken = info.vcToken;
        VideoChatLogin.login(activity, jid, vcToken, new ApiCallback() {
            @Override
            public final void onFail(String msg) {
                activity.hideLoading();
                callback.onFail(msg);
            }

            @Override
            public final void onSuccess(Object o) {
                // The cast throws ClassCastException if login delivers a non-Void result; the
                // value itself is not used.
                Void out = (Void) o;

                activity.hideLoading();
                callback.onSuccess(null);
            }
        });
    }
}
