/*
 * Birthday step of registration. init reports the page view with the user's jid and reads
 * isVisitor, which defaults to true. Title and subtitle are shown only to visitors. The field
 * starts at a default birthday while the main info loads through MainInfoCallback. Non-visitors
 * cannot leave with back, and when this page is destroyed they are sent on to the guide or home
 * screen.
 */
package com.pelvario.live.chat.module.register;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.ActionClickHandlers;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import app.databinding.InfoTextBinding;
import register.MainInfoCallback;
import events.EventParams;

/**
 * 输入年龄
 */
public class RegisterAgeActivity extends MiVideoChatActivity<InfoTextBinding> {

    public static final int DEFAULT_CODE = 0;

    public long timestamp;
    /**
     * Default value shown in mValueView: year 2000, month 1, day 1, in the form toFormatedString
     * produces.
     */
    public String birthday = new UserProfile.Birthday(2000, 1, 1).toFormatedString();

    public boolean isVisitor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_age;
    }

    @Override
    public void init() {

        EventParams eventParams = EventReporter.createParams();
        eventParams.put("jid", AppSession.getMyJid());
        EventReporter.reportEvent("event_age_page_show", eventParams);

        Intent intent = getIntent();
        isVisitor = intent.getBooleanExtra("isVisitor", true);

        binding.mTitleView.setVisibility(isVisitor ? View.VISIBLE : View.GONE);

        binding.mSubtitleView.setVisibility(isVisitor ? View.VISIBLE : View.GONE);
        // The footer starts disabled, and nothing in this class enables it.
        binding.mFooterView.setEnabled(false);
        binding.mFooterView.setOnClickListener(new ActionClickHandlers(this, 11));

        binding.mValueView.setText(birthday);
        showLoading();
        // Loading stays on while MainInfoCallback, which receives this activity, handles the main
        // info.
        AppSession.getInstance().loadMainInfo(new MainInfoCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Only visitors can back out; for other users back does nothing.
        if (isVisitor) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (!isVisitor){
            // Runs before super.onDestroy, so a non-visitor who leaves this page still reaches the
            // guide or home screen.
            UIHelper.launchGuideOrHome(this);
        }
        super.onDestroy();
    }
}
