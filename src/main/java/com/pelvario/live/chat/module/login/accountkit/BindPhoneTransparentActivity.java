/*
 * Invisible activity that runs the phone-binding flow without a screen of its own. init reads the
 * source and autoLogin extras, and it starts binding at once when autoLogin is set.
 * handleLoginResult finishes the activity on a missing, cancelled or failed result. A result with
 * a token is passed to loginWithToken; one without a token opens the failure dialog, which
 * finishes the activity when dismissed.
 */
package com.pelvario.live.chat.module.login.accountkit;

import android.content.Intent;
import android.os.Parcelable;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKitLoginResult;
import com.pelvario.live.chat.R;

import java.util.concurrent.Executor;

import app.databinding.BaseLayoutBinding;

public class BindPhoneTransparentActivity extends AbstractBindPhoneActivity<BaseLayoutBinding> {
    public boolean autoLogin = false;

    @Override
    public final void init() {
        Intent intent = getIntent();
        if (null != intent) {
            source = intent.getStringExtra("source");
            autoLogin = intent.getBooleanExtra("autoLogin", false);
        }

        if (autoLogin) {
            startPhoneBind();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_phone_transparent;
    }

    @Override
    public final void handleLoginResult(Intent data) {
        Executor executor = com.facebook.accountkit.u6e6_2.ۦ;
        AccountKitLoginResult loginResult = null;
        if (data != null) {
            // Any extra that is not an AccountKitLoginResult is handled like a missing result.
            Parcelable parcelableExtra = data.getParcelableExtra("account_kit_log_in_result");
            if (parcelableExtra instanceof AccountKitLoginResult) {
                loginResult = (AccountKitLoginResult) parcelableExtra;
            }
        }
        if (loginResult == null || loginResult.wasCancelled()) {
            finish();
        } else if (loginResult.getError() != null) {
            finish();
        } else {
            AccessToken accessToken = loginResult.getAccessToken();
            if (accessToken != null) {
                loginWithToken(accessToken, true);
            } else {
                // Code -1 makes the dialog report "check fail" and show the verification message;
                // true closes this activity when the dialog is dismissed.
                BindPhoneResultDialog.showDialog(this, BindPhoneResultDialog.ResultState.FAILED, -1,
                        true, source);
            }
        }
    }
}
