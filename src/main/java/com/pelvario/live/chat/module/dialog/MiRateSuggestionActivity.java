/*
 * A two-choice dialog activity. The first text logs a "later" event and closes, and the second
 * opens a chat with the help service, logs an "ok" event and closes. Both choices close without an
 * exit animation, and back presses are ignored, so one of the two must be tapped.
 */
package com.pelvario.live.chat.module.dialog;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;

import analytics.EventReporter;

import app.databinding.TwoTextBinding;

import co.weldania.xmpp.XMPPManager;

public class MiRateSuggestionActivity extends MiVideoChatActivity<TwoTextBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rate_suggestion;
    }

    @Override
    public final void init() {
        binding.textFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBasicEvent("event_rating_dialog_click_later");
                finish();
                // Calling overridePendingTransition(0, 0) right after finish removes the closing
                // animation.
                overridePendingTransition(0, 0);
            }
        });
        binding.textSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help service jid comes from XMPPManager, and the chat is started with
                // "rating" passed for both of its trailing arguments.
                String csJid = XMPPManager.shared().getHelpServiceName();
                MiMessageChatActivity.start(MiRateSuggestionActivity.this, csJid, "rating", "rating");
                EventReporter.reportBasicEvent("event_rating_dialog_click_ok");
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public final void onBackPressed() {

    }
}
