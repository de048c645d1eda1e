/*
 * Handles a violation message by reporting an analytics event and opening ViolationActivity for
 * it. The class also implements BottomBar.OnCheckedListener, and BottomBar casts its listener back
 * to this class to reach the home activity through the activity field.
 */
package com.pelvario.live.chat.module.home;

import android.content.Context;
import android.content.Intent;

import co.weldania.core.dao.Message;

import com.pelvario.live.chat.module.home.widget.BottomBar;
import com.pelvario.live.chat.module.violation.ViolationActivity;

import analytics.EventReporter;
import events.EventParams;
import app.violation.MessageSubscriber;

public final class ViolationClickHandler implements MessageSubscriber.MessageCallback, BottomBar.OnCheckedListener {

    public final HomeActivity activity;

    public ViolationClickHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(Message message) {
        Context context = activity;
        // The jid, liveId and sid values are read from the message. They are sent with the
        // event_video_chat_anchor_violation_end report and then passed to ViolationActivity as
        // extras under the same keys.
        String jid = (String) message.valueForKey("jid");
        String liveId = (String) message.valueForKey("liveId");
        String sid = (String) message.valueForKey("sid");
        EventParams params = EventReporter.createParams();
        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "star_jid", "target_jid", jid);
        params.put("liveId", liveId);
        params.put("sid", sid);
        EventReporter.reportEvent("event_video_chat_anchor_violation_end", params);
        Intent intent = new Intent(context, ViolationActivity.class);
        intent.putExtra("jid", jid);
        intent.putExtra("sid", sid);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }
}
