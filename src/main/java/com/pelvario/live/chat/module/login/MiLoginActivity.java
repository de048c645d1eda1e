/*
 * Drives the sign-in screen. It renders the policy text with tappable spans, reports a show event,
 * and wires the Facebook, Google, visitor, account and close views so each click sets loginChannel
 * before calling startLogin. startLogin either hands off to a Facebook or Google helper or runs
 * the visitor auto login; Google results return through onActivityResult with request code 10 and
 * become LoginParams for performLogin. When the intent carries migration JSON, the migrating flag
 * sends performLogin and the retry dialog through the migrate request instead of the normal login.
 * The login requests made here are each given apiCallback, directly or wrapped, and it navigates
 * on success or toasts on failure, reporting the outcome under loginChannel.
 */
package com.pelvario.live.chat.module.login;

import account.AppSession;

import analytics.EventReporter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.constraintlayout.helper.widget.EventReportHelpers;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.GroupedLayoutBaseBinding;

import events.EventParams;

import executor.ApiExecutor;

import facebooklogin.FacebookLoginHelper;

import googlelogin.GoogleLoginHelper;

import ui.maintenance.MaintenanceStatusManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.preferences.ConfigPreferences;

import app.login.FacebookMigrateDialog;
import app.login.LoginParams;
import app.login.MigrateLoginCallback;
import app.login.PolicyLinkSpan;
import app.login.FacebookLoginClickListener;
import app.login.RetryDialog;
import app.login.ServiceAgreementSpan;
import app.login.RetryDialogFragment;
import app.login.SkipDialogClickListener;
import app.login.UserPwdLoginCallback;
import app.login.VideoChatLogin;

/**
 * Holds the sign-in state in public fields that the anonymous listeners, the dialogs' listeners
 * and onActivityResult all read and write, so a value set by one click is what the next request
 * sends.
 */
public class MiLoginActivity extends MiVideoChatActivity<GroupedLayoutBaseBinding>
        implements GoogleLoginHelper.Callback, FacebookLoginHelper.Callback, View.OnClickListener {

    public GoogleLoginHelper googleLogin;
    public FacebookLoginHelper facebookLogin;
    public FacebookMigrateDialog migrateDialog;
    /**
     * Takes the values "visitor", "facebook", "google" or "user_id", or "" for an unmapped migrate
     * channel. It picks the branch in startLogin, onActivityResult and the failure toasts, and it
     * is saved under "login_channel" on success.
     */
    public String loginChannel = "visitor";
    public String accountId = "";

    public String idToken = "";
    /**
     * Uses the migrate JSON numbering, where 1 is facebook, 2 is google and 4 is visitor, so the
     * default matches the default "visitor" channel; the retry dialog sends this value as-is.
     */
    public int channelId = 4;
    /**
     * Copied from the migrate JSON into every LoginParams built for Google sign-in or a retry; it
     * stays "" when not migrating.
     */
    public String migrateCode = "";
    /**
     * Set only when the intent has a non-empty json extra, and cleared only when the user confirms
     * skipping in the skip dialog.
     */
    public boolean migrating;
    public String userName = null;
    public boolean fromVisitor;
    /**
     * Time of the last back press that did not exit, used for the 2000 ms double-press rule in
     * onBackPressed.
     */
    public long lastBackPressTime = 0;

    public final ApiCallback apiCallback = new ApiCallback<Void>() {
        @Override
        public void onSuccess(Void data) {
            NotifyManager.cancelAll();

            dismissLoadingDialog();
            // A successful migration clears the task and opens HomeActivity directly with the
            // userName and channel extras; every other success lets UIHelper choose the next
            // screen.
            if (migrating) {
                dismissLoadingDialog();
                Intent intent = new Intent(MiLoginActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("userName", userName);
                intent.putExtra("channel", loginChannel);
                startActivity(intent);
                finish();
            } else {
                UIHelper.launchGuideOrHome(MiLoginActivity.this);
            }
            EventReporter.reportSigninSuccess(loginChannel);

            // init reads this saved value back when the activity is launched with the autoLogin
            // extra.
            ConfigPreferences.getInstance().setString("login_channel", loginChannel);
        }

        @Override
        public void onFail(String error) {
            dismissLoadingDialog();
            // A failed migration reopens the retry dialog so the user can resend the migrate
            // request or skip it.
            if (migrating) {
                showRetryDialog();
                if ("facebook".equals(loginChannel)) {
                    UIHelper.showToast(getString(R.string.facebook_login_fail));
                } else {
                    UIHelper.showToast(getString(R.string.sign_in_failed));
                }
            } else {
                // Only account-and-password sign-in gets the password-specific message; a plain
                // sign-in failure also triggers a maintenance check.
                if ("user_id".equals(loginChannel)) {
                    UIHelper.showToast(getString(R.string.password_login_fail));
                } else {
                    UIHelper.showToast(getString(R.string.sign_in_failed));
                }
                MaintenanceStatusManager.getInstance().checkMaintenance();
            }

            EventReporter.reportSigninFailed(loginChannel, error);
        }
    };

    public MiLoginActivity() {
        // hand the login callback to the base activity
        addCallback(apiCallback);
    }

    /**
     * Starts in the caller's task. With fromVisitor true, the screen hides the visitor footer,
     * shows the close icon, and a single back press leaves.
     */
    public static void launch(Context context, String source, boolean fromVisitor) {
        Intent intent = new Intent(context, MiLoginActivity.class);
        intent.putExtra("fromVisitor", fromVisitor);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Starts from the application context, which has no task of its own, so NEW_TASK is needed.
     * CLEAR_TASK makes this screen the only one left, and fromVisitor false turns on the
     * double-press back exit.
     */
    public static void launchFromSource(Context context, String source) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("fromVisitor", false);
        intent.putExtra("source", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The json string is parsed in init for the keys channel, migrateCode, userName and
     * userAvatarUrl; the task is cleared just as in launchFromSource.
     */
    public static void launchMigrate(Context context, String json) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("source", "migrateLogin");
        intent.putExtra("json", json);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void init() {
        String loginPolicy = getString(R.string.login_policy);
        String privacyPolicy = getString(R.string.privacy_policy);
        String termsOfService = getString(R.string.terms_of_service);

        // indexOf returns -1 when the phrase is missing. setSpan then throws for the negative
        // start, the catch below skips any span not yet set, and the text shows without those
        // links.
        int startIndexPP = loginPolicy.indexOf(privacyPolicy);
        int endIndexPP = startIndexPP + privacyPolicy.length();

        int startIndexTS = loginPolicy.indexOf(termsOfService);
        int endIndexTS = startIndexTS + termsOfService.length();

        SpannableString spannable = new SpannableString(loginPolicy);

        try {
            spannable.setSpan(new PolicyLinkSpan(this), startIndexPP, endIndexPP, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ServiceAgreementSpan(this), startIndexTS, endIndexTS,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.title.setText(spannable);
        // Without a movement method, the spans set above would not get taps on the title text.
        binding.title.setMovementMethod(LinkMovementMethod.getInstance());

        fromVisitor = getIntent().getBooleanExtra("fromVisitor", false);
        boolean autoLogin = getIntent().getBooleanExtra("autoLogin", false);
        String source = getIntent().getStringExtra("source");
        String json = getIntent().getStringExtra("json");

        EventParams params = EventReporter.createParams();
        params.put("source", source);
        params.put("has_visitor", fromVisitor ? "yes" : "no");
        EventReporter.reportEvent("event_signin_show", params);

        // A visitor already has a session, so the visitor footer is hidden and the close icon is
        // shown instead.
        binding.footer.setVisibility(fromVisitor ? View.GONE : View.VISIBLE);
        binding.icon.setVisibility(fromVisitor ? View.VISIBLE : View.GONE);

        binding.footer.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);

        // Restores the last successful channel and signs in at once. This runs before the
        // migration block, so the loginChannel set here can be replaced by the one parsed from the
        // JSON.
        if (autoLogin) {
            loginChannel = ConfigPreferences.getInstance().getString("login_channel");
            startLogin();
        }

        if (!TextUtils.isEmpty(json)) {
            migrating = true;
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt gives 0 when "channel" is absent. That falls to the default case, which
                // leaves loginChannel "" and makes startLogin take the visitor auto login path.
                channelId = jsonObject.optInt("channel");
                switch (channelId) {
                    case 1:
                        loginChannel = "facebook";
                        break;

                    case 2:
                        loginChannel = "google";
                        break;

                    case 4:
                        loginChannel = "visitor";
                        break;
                    default:
                        loginChannel = "";
                        break;
                }

                migrateCode = jsonObject.optString("migrateCode");

                userName = jsonObject.optString("userName");

                // Only a Facebook migration asks the user to re-authorize first. Other channels go
                // straight to the retry dialog, which sends whatever accountId and idToken are
                // stored, still "" at this point.
                if (channelId == 1) {
                    String avatar = jsonObject.optString("userAvatarUrl");
                    String name = jsonObject.optString("userName");

                    migrateDialog = new FacebookMigrateDialog();
                    Bundle arguments = new Bundle();
                    arguments.putString("avatar", avatar);
                    arguments.putString("name", name);
                    migrateDialog.setArguments(arguments);
                    migrateDialog.migrateListener = new FacebookLoginClickListener(this);
                    migrateDialog.skipListener = new SkipDialogClickListener(this);
                    migrateDialog.show(getSupportFragmentManager(), "FacebookMigrateDialog");

                    EventReporter.reportBasicEvent("event_accreditFb_dialog_show");
                } else {
                    showRetryDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The server decides whether the Facebook (left) and Google (right) button groups are
        // shown.
        ApiExecutor.execute(
                ApiProvider.requestLoginType(),
                loginTypeResponse -> {
                    binding.leftGroup.setVisibility(loginTypeResponse.enableFacebook ? View.VISIBLE : View.GONE);
                    binding.rightGroup.setVisibility(loginTypeResponse.enableGoogle ? View.VISIBLE : View.GONE);
                },
                error -> error.toString()
        );
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook results are handed to the SDK's callback manager whatever the request code,
        // while Google results are handled only for request code 10, the code used in startLogin.
        if (TextUtils.equals(loginChannel, "facebook") && facebookLogin != null) {
            facebookLogin.callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (TextUtils.equals(loginChannel, "google") && googleLogin != null && requestCode == 10) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // The account fields and performLogin are taken from the helper's callback cast to
            // this activity, so the cast fails if that callback is any other type.
            MiLoginActivity activity = (MiLoginActivity) googleLogin.callback;
            if (result != null && result.isSuccess()) {
                GoogleSignInAccount signInAccount = result.getSignInAccount();

                if (signInAccount != null) {
                    EventReporter.reportAuthorizeResult(activity.loginChannel, "", true);
                    activity.accountId = signInAccount.getId();
                    activity.idToken = signInAccount.getIdToken();
                    // Channel 2 is Google in the migrate numbering; migrateCode is "" unless a
                    // migration is in progress.
                    LoginParams loginParams = new LoginParams(2, activity.accountId, activity.idToken, AppSession.getMyJid());
                    loginParams.migrateCode = activity.migrateCode;
                    activity.performLogin(loginParams);

                    return;
                }
            }

            // Reached when the result is null or unsuccessful, or when it has no account.
            UIHelper.showToast(activity.getResources().getString(R.string.sign_in_failed));
            EventReporter.reportAuthorizeResult(activity.loginChannel, "Google onGoogleLoginResult isSuccess false", false);
            EventReporter.reportSigninFailed(activity.loginChannel, "Google onGoogleLoginResult isSuccess false");
        }
    }

    @Override
    public final void onBackPressed() {
        if (fromVisitor) {
            super.onBackPressed();
        } else {
            // For example, a first press at time t shows the toast and stores t. A second press at
            // t+1500 exits, but one at t+2500 only stores the new time and toasts again.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                UIHelper.showToast(getString(R.string.click_again_exit));
            }
        }
    }

    public final void startLogin() {
        // Any exception thrown here, including one from the helpers or from a null loginChannel in
        // the switch, ends in the bad connection toast.
        try {
            // When offline it returns before the click event is reported and before any helper is
            // created.
            if (!DensityUtils.isNetworkConnected(this)) {
                UIHelper.showToast(getResources().getString(R.string.no_internet_connection));

                return;
            }

            EventParams params = EventReporter.createParams();
            params.put("channel", loginChannel);
            EventReporter.reportEvent("event_signin_click", params);

            switch (loginChannel) {
                case "facebook":
                    // The helpers are created on first use and kept, so later attempts reuse the
                    // same instance.
                    if (facebookLogin == null) {
                        facebookLogin = new FacebookLoginHelper(this, this);
                    }

                    facebookLogin.login();
                    break;

                case "google":
                    if (googleLogin == null) {
                        googleLogin = new GoogleLoginHelper(this, this);
                    }

                    // the result comes back in onActivityResult with request code 10
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleLogin.apiClient);
                    googleLogin.activity.startActivityForResult(signInIntent, 10);
                    break;

                // Covers "visitor", "" and also "user_id", so the account sheet's sign-up action
                // ends in a visitor auto login.
                default:
                    showLoadingDialog(false);
                    UIHelper.showToast(getResources().getString(R.string.loading));
                    VideoChatLogin.autoLogin(this, apiCallback);
                    break;
            }
        } catch (Exception e) {
            UIHelper.showToast(getResources().getString(R.string.bad_network_connection));
        }
    }

    /**
     * Shows the loading dialog before either request. migrating decides between the migrate
     * endpoint and a normal login with the same params.
     */
    public final void performLogin(LoginParams loginParams) {
        showLoadingDialog(false);
        UIHelper.showToast(getResources().getString(R.string.loading));

        if (migrating) {
            ApiProvider.requestRealMigrate(bindToLifecycle(), loginParams,
                    new MigrateLoginCallback(this, apiCallback));
        } else {
            VideoChatLogin.loginWithParams(this, loginParams, apiCallback);
        }
    }

    /**
     * Shows the migrate failure dialog. Retry resends the migrate request with the stored
     * credentials, and cancel opens a confirmation dialog before migration is given up.
     */
    public final void showRetryDialog() {
        RetryDialog retryDialog = new RetryDialog();
        Bundle bundle = new Bundle();
        retryDialog.setArguments(bundle);

        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields when clicked, not when the dialog is built, so credentials
                // gathered after the dialog opened are used. The last LoginParams argument is ""
                // here, unlike the Google path, which passes AppSession.getMyJid().
                String accountId = MiLoginActivity.this.accountId;
                String accountToken = MiLoginActivity.this.idToken;
                int channelId = MiLoginActivity.this.channelId;
                LoginParams loginParams = new LoginParams(channelId, accountId, accountToken, "");
                loginParams.migrateCode = migrateCode;
                retryDialog.dismissAllowingStateLoss();
                showLoadingDialog(false);
                ApiProvider.requestRealMigrate(bindToLifecycle(), loginParams,
                        new MigrateLoginCallback(MiLoginActivity.this, apiCallback));

                EventReportHelpers.reportSingle("channel", loginChannel, "event_signin_fail_dialog_retry_click");
            }
        };

        View.OnClickListener skipListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button confirms the skip: it closes both dialogs and clears migrating,
                // so later logins take the normal path. The right button closes only this dialog,
                // which leaves the retry dialog open.
                RetryDialogFragment skipDialog = RetryDialogFragment.newInstance(R.string.skip_desc);

                View.OnClickListener confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipDialog.dismissAllowingStateLoss();
                        retryDialog.dismissAllowingStateLoss();
                        migrating = false;
                    }
                };

                View.OnClickListener retryListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipDialog.dismiss();

                        EventReportHelpers.reportSingle("channel", loginChannel, "event_signin_fail_skip_dialog_retry_click");
                    }
                };

                skipDialog.leftClickListener = confirmListener;
                skipDialog.rightClickListener = retryListener;
                skipDialog.show(getSupportFragmentManager(), "SkipDialog");

                EventReportHelpers.reportSingle("channel", loginChannel, "event_signin_fail_skip_dialog_show");
            }
        };

        retryDialog.retryListener = retryListener;
        retryDialog.cancelListener = skipListener;
        retryDialog.show(getSupportFragmentManager(), "RetryDialog");

        EventReportHelpers.reportSingle("channel", loginChannel, "event_signin_fail_dialog_show");
    }

    @Override
    public void onClick(View v) {
        // Each login button records its channel before startLogin, because startLogin and the
        // failure toasts choose their branch from loginChannel.
        if (v == binding.leftLayout) {
            loginChannel = "facebook";
            startLogin();
        } else if (v == binding.rightLayout) {
            loginChannel = "google";
            startLogin();
        } else if (v == binding.footer) {
            loginChannel = "visitor";
            startLogin();
        } else if (v == binding.icon) {
            // finish is enough here, since the close icon is shown only when the screen was opened
            // from a visitor session.
            finish();
        } else if (v == binding.subtitle) {
            // Set before the sheet opens so that a failure shows the password-specific toast.
            loginChannel = "user_id";

            AccountLoginSheet sheet = new AccountLoginSheet();
            Bundle args = new Bundle();
            sheet.setArguments(args);
            sheet.host = new AccountLoginSheet.LoginHost() {
                @Override
                public void onLogin(LoginParams loginParams) {
                    // The sheet carries the account and password as openId and loginToken.
                    showLoadingDialog(false);
                    ApiProvider.requestUserPwdLogin(bindToLifecycle(), loginParams.openId, loginParams.loginToken,
                            new UserPwdLoginCallback(MiLoginActivity.this, apiCallback));
                }

                @Override
                public void onSignup() {
                    // loginChannel is still "user_id" here, so startLogin takes its default branch
                    // and signs in as a visitor.
                    startLogin();
                }
            };
            sheet.show(getSupportFragmentManager(), "AccountLoginDialog");

            EventReporter.reportBasicEvent("event_signin_account_click");
        }
    }
}
