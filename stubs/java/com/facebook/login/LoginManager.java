// Stand-in for the Facebook SDK's LoginManager (the SDK is not served by Maven Central): starts
// FacebookActivity for a result and turns that result into the registered callback's onSuccess
// (RESULT_OK with "access_token" and "user_id"), onCancel or onError.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public final class LoginManager {

    public static final int REQUEST_CODE = 64206;
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String token = data.getStringExtra("access_token");
                if (token == null) {
                    callback.onError(new FacebookException("no access token"));
                } else {
                    callback.onSuccess(new LoginResult(new AccessToken(token, data.getStringExtra("user_id"))));
                }
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), REQUEST_CODE);
    }

    public void logOut() {
    }
}
