package facebooklogin;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.Collections;

import account.AppSession;
import analytics.EventReporter;
import app.login.LoginParams;

/**
 * Facebook sign-in for the login screen: the token it returns is sent to the server as a channel 1
 * login. The result comes back through callbackManager from the screen's onActivityResult.
 */
public final class FacebookLoginHelper {

    /** The login screen; the result is handed to it as a MiLoginActivity. */
    public interface Callback {
    }

    public final Activity activity;
    public final Callback callback;
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLoginHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                MiLoginActivity host = (MiLoginActivity) FacebookLoginHelper.this.callback;
                EventReporter.reportAuthorizeResult(host.loginChannel, "", true);
                host.accountId = result.getAccessToken().getUserId();
                host.idToken = result.getAccessToken().getToken();
                LoginParams loginParams = new LoginParams(1, host.accountId, host.idToken, AppSession.getMyJid());
                loginParams.migrateCode = host.migrateCode;
                host.performLogin(loginParams);
            }

            @Override
            public void onCancel() {
                fail("Facebook login cancel");
            }

            @Override
            public void onError(FacebookException error) {
                fail("Facebook login error " + error.getMessage());
            }
        });
    }

    public void login() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    void fail(String reason) {
        MiLoginActivity host = (MiLoginActivity) callback;
        UIHelper.showToast(host.getString(R.string.facebook_login_fail));
        EventReporter.reportAuthorizeResult(host.loginChannel, reason, false);
        EventReporter.reportSigninFailed(host.loginChannel, reason);
    }
}
