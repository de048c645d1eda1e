/*
 * Shows whether the signed-in account has a phone number bound, and offers to bind one. init reads
 * the source extra and shifts the content below the status bar. It shows a reward banner when
 * session data carries a phone-binding reward, reports a show event tagged bind or unbound, and
 * renders the number through showPhone. onUserInfoChanged re-renders through the same showPhone
 * path whenever user info updates. startPhoneBind reports a click event before handing off to the
 * parent's bind flow.
 */
package com.pelvario.live.chat.module.login.accountkit;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.concurrent.Executor;

import account.AppSession;
import analytics.EventReporter;
import app.databinding.BindPhoneBinding;
import app.match.ClickListener;
import events.EventParams;
import phonenumbers.NumberParseException;
import phonenumbers.PhoneNumber;
import phonenumbers.PhoneNumberUtil;

public class BindPhoneActivity extends AbstractBindPhoneActivity<BindPhoneBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void init() {
        Intent intent = getIntent();
        if (null != intent) {
            // Stored in the inherited source field; a missing extra leaves it null.
            source = intent.getStringExtra("source");
        }

        UIHelper.fixStatusBar(binding.titleBar);

        binding.titleBar.setTargetName(getResources().getString(R.string.mine_phone_binding));

        // The status-bar height is added to the layout's existing top margin: for example, 16px
        // plus a 24px status bar gives 40px, which keeps the content clear of the title bar area
        // drawn under the status bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentView.getLayoutParams();
        int topMargin = params.topMargin;
        params.topMargin = topMargin + UIHelper.getStatusBarHeight(this);
        binding.contentView.setLayoutParams(params);

        // Underlines the log-out text so it reads as a link.
        binding.logOutText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Keep the phone number left-to-right
        binding.phoneText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        binding.logOutText.setOnClickListener(new ClickListener(1));

        // Each step of the session chain is null-checked, because the session or its main info may
        // be absent; the banner appears only when a reward object exists.
        if (AppSession.getInstance() != null
                && AppSession.getInstance().getMainInfoCopy() != null
                && AppSession.getInstance().getMainInfoCopy().phoneBindedReward != null) {
            binding.rewardLayout.setVisibility(View.VISIBLE);
            binding.rewardText.setText(getString(R.string.bind_reward_free_coins,
                    String.valueOf(AppSession.getInstance().getMainInfoCopy().phoneBindedReward.coinCoupon)));
        } else {
            binding.rewardLayout.setVisibility(View.GONE);
        }

        VCProto.AccountInfo accountInfo = null;
        if (AppSession.getInstance() != null) {
            accountInfo = AppSession.getInstance().getAccountInfoCopy();
        }
        String phone;
        if (accountInfo != null) {
            phone = accountInfo.phone;
        } else {
            phone = null;
        }
        // A null account, a null phone and an empty string all count as unbound for the reported
        // state.
        boolean phoneBind = !TextUtils.isEmpty(phone);
        EventParams params1 = EventReporter.createParams();
        if (phoneBind) {
            params1.put("state", "bind");
        } else {
            params1.put("state", "unbound");
        }
        EventReporter.reportEvent("event_me_phone_bind_show", params1);
        showPhone(phone);
    }

    public void onLogOut(View v) {
        Executor executor = com.facebook.accountkit.u6e6_2.ۦ;
        com.facebook.accountkit.internal.u6e6u6d6_2.ۦۚ();
    }

    /**
     * Button handler; the clicked view is ignored and the same tracked bind flow as startPhoneBind
     * runs.
     */
    public void onLoginPhone(View v) {
        startPhoneBind();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public final void startPhoneBind() {
        EventParams params = EventReporter.createParams();
        EventReporter.reportEvent("event_me_phone_bind_click", params);
        // The click event is reported before the parent flow starts, so it is counted even if that
        // flow then fails.
        super.startPhoneBind();
    }

    /**
     * Renders one of two states: a formatted number with the bind button hidden, or the not-bound
     * text with the button visible.
     */
    public final void showPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneText.setVisibility(View.VISIBLE);
            try {
                // With a null default region, parsing only succeeds for numbers written with a
                // leading '+' country code; any other input throws, and the raw string is shown
                // unchanged.
                PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(phone, null);
                phone = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            } catch (NumberParseException ignored) {
            }

            binding.statusText.setText(getString(R.string.current_bind_number));
            binding.phoneText.setText(phone);
            binding.bindButton.setVisibility(View.GONE);
        } else {
            binding.statusText.setText(getString(R.string.not_bind_yet));
            binding.bindButton.setVisibility(View.VISIBLE);
            // Clears any previous number, so switching from bound to unbound leaves no stale text
            // behind.
            binding.phoneText.setText(null);
            binding.phoneText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onUserInfoChanged(VCProto.UserInfo userInfo) {
        String phone;
        // Null user info is handled the same as an unbound account.
        if (userInfo != null) {
            phone = userInfo.phone;
        } else {
            phone = null;
        }
        showPhone(phone);
    }
}
