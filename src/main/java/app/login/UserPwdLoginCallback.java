/*
 * Handles the reply to a username and password login, and on success continues into the video chat
 * login. It saves the guide URL and flags to ConfigPreferences, and stores the profile-completion
 * check, component info and user in AppSession. It then calls VideoChatLogin.login with the
 * returned jid and token, so the delegate receives the final result. Failures, and a reply without
 * user info, go to the delegate directly.
 */
package app.login;

import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.login.MiLoginActivity;

import account.AppSession;
import app.preferences.ConfigPreferences;

public final class UserPwdLoginCallback implements ApiCallback {
    public final MiVideoChatActivity activity;
    public final ApiCallback delegate;

    /**
     * Requires the login activity, but keeps it only as the base MiVideoChatActivity type.
     */
    public UserPwdLoginCallback(MiLoginActivity activity, ApiCallback delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public final void onFail(String msg) {
        delegate.onFail(msg);
    }

    @Override
    public final void onSuccess(Object o) {
        VCProto.UserPwdLoginResponse response = (VCProto.UserPwdLoginResponse) o;
        // The guide URL and is_sight are saved before the user-info check, so they are stored even
        // when the reply has no user.
        ConfigPreferences.getInstance().setString("guide_load_url", response.guideUrl);
        ConfigPreferences.getInstance().setBoolean("is_sight", response.sight);
        VCProto.UserInfo userInfo = response.userInfo;
        ApiCallback callback = delegate;
        if (userInfo != null) {
            // The completion check is recorded only when user info is present.
            AppSession.getInstance().completeUserInfoCheck = response.completeUserInfoCheck;
            if (response.veegoTabInfo != null) {
                ConfigPreferences.getInstance().setBoolean("enable_match", response.veegoTabInfo.enableMatch);
                ConfigPreferences.getInstance().setBoolean("enable_discover", response.veegoTabInfo.enableDiscover);
            }
            ConfigPreferences.getInstance().setBoolean("show_match_price", response.showMatchPrice);
            AppSession.saveComponentInfo(response.componentInfo);
            AppSession.getInstance().setUserInfo(userInfo);
            String jid = userInfo.jid;
            String vcToken = userInfo.vcToken;
            VideoChatLogin.login(activity, jid, vcToken, callback);
        } else {
            callback.onFail("migrateLogin empty user info");
        }
    }
}
