/*
 * Gender step of registration that also signs the user in. init starts VideoChatLogin.autoLogin
 * with apiCallback. On success the callback clears notifications, reports the sign-in, blanks the
 * "login_channel" preference and reloads the main info. On failure it shows a toast. The option
 * group starts on male, and the title joins two hint strings with the second part tinted in the
 * accent colour.
 */
package com.pelvario.live.chat.module.register;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import app.payment.ActionClickListener;
import analytics.EventReporter;
import app.databinding.RadioDialogBinding;
import app.login.VideoChatLogin;
import app.preferences.ConfigPreferences;
import register.GenderCheckedListener;
import register.MainInfoRefreshCallback;

/**
 * 性别选择
 */
public class RegisterGenderActivity extends MiVideoChatActivity<RadioDialogBinding> {

    public static final int DEFAULT_CODE = 0;
    public int gender = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_gender;
    }

    @Override
    public void init() {

        EventReporter.reportEvent("event_gender_page_show", EventReporter.createParams());

        hideLoading();
        // The subtitle view starts disabled and carries the click listener built with code 10.
        binding.mSubtitleView.setEnabled(false);
        VideoChatLogin.autoLogin(this, apiCallback);

        EventReporter.reportBasicEvent("event_new_personal_information_show");

        binding.mOptionGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));

        // The checked-change listener is set first, so this initial male selection also reaches
        // GenderCheckedListener.
        binding.mOptionGroup.check(R.id.iv_male);

        binding.mSubtitleView.setOnClickListener(new ActionClickListener(this, 10));

        String hint1 = getString(R.string.register_gender_hint1);
        String hint2 = getString(R.string.register_gender_hint2);
        String hintStr = hint1 + " " + hint2;

        SpannableString text = new SpannableString(hintStr);
        // Example: with hint1 "Pick" (length 4) and hint2 "one", hintStr is "Pick one" and the
        // span covers 4 to 8, the space and hint2. INCLUSIVE_EXCLUSIVE lets text inserted at the
        // start join the span but not text added at the end.
        int start = hint1.length();
        int end = hintStr.length();
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.mTitleView.setText(text);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish so the closing uses the stay and slide-out-bottom animations instead
        // of the default.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
    }

    /**
     * Final and built in the constructor, so it exists before init passes it to autoLogin.
     */
    public final ApiCallback<Void> apiCallback;

    public RegisterGenderActivity() {
        ApiCallback<Void> callback = new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                hideLoading();
                NotifyManager.cancelAll();
                EventReporter.reportSigninSuccess("");
                // The stored login channel is reset to an empty string after a successful sign-in.
                ConfigPreferences.getInstance().setString("login_channel", "");

                AppSession.getInstance().loadMainInfo(new MainInfoRefreshCallback());
            }

            @Override
            public void onFail(String error) {
                hideLoading();
                UIHelper.showToast(getString(R.string.sign_in_failed));
                EventReporter.reportSigninFailed("", error);
            }
        };
        // Handed to the base activity's addCallback before being stored in the field.
        addCallback(callback);
        apiCallback = callback;
    }
}
