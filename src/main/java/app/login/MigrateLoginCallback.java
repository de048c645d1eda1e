/*
 * Handles the server's reply to an account migration request and, on success, continues into the
 * video chat login. It writes several feature flags to ConfigPreferences, clears the clipboard,
 * and stores component info and the user in AppSession. It then calls VideoChatLogin.login with
 * the returned jid and token, passing the delegate on so the original caller receives the final
 * result. Failures, and a reply without user info, go straight to the delegate.
 */
package app.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import account.AppSession;
import app.preferences.ConfigPreferences;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class MigrateLoginCallback implements ApiCallback {
    public final MiVideoChatActivity activity;
    public final ApiCallback delegate;

    public MigrateLoginCallback(MiVideoChatActivity activity, ApiCallback delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public final void onFail(String msg) {
        delegate.onFail(msg);
    }

    @Override
    public final void onSuccess(Object o) {
        VCProto.MigrateResponse response = (VCProto.MigrateResponse) o;
        // This flag is written before the user-info check, so it is stored even when the reply has
        // no user.
        ConfigPreferences.getInstance().setBoolean("is_sight", response.sight);
        //清除剪贴板
        ClipboardManager clipboard = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text_label", "");
        clipboard.setPrimaryClip(clip);
        VCProto.UserInfo userInfo = response.userInfo;
        ApiCallback callback = delegate;
        if (userInfo != null) {
            // The match and discover flags keep their previous values when the reply carries no
            // tab info.
            if (response.veegoTabInfo != null) {
                ConfigPreferences.getInstance().setBoolean("enable_match", response.veegoTabInfo.enableMatch);
                ConfigPreferences.getInstance().setBoolean("enable_discover", response.veegoTabInfo.enableDiscover);
            }
            ConfigPreferences.getInstance().setBoolean("show_match_price", response.showMatchPrice);
            AppSession.saveComponentInfo(response.componentInfo);
            // Component info and the user are saved before VideoChatLogin.login is called.
            AppSession.getInstance().setUserInfo(userInfo);
            String jid = userInfo.jid;
            String vcToken = userInfo.vcToken;
            VideoChatLogin.login(activity, jid, vcToken, callback);
        } else {
            callback.onFail("migrateLogin empty user info");
        }
    }
}
