/*
 * Runs an incoming-call ring step. It tags the call recorded in App.pendingCallId with source
 * "fcm" and clears that id. It then reports a "ring_success" call-in event and opens the ring
 * screen of MiLiveActivity for userId.
 */
package com.pelvario.live.chat;

import app.chat.util.ChatUtils;

import analytics.EventReporter;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.pelvario.live.chat.module.live.MiLiveActivity;

public final class FcmRingRunnable implements Runnable {

    public final String userId;
    public final Call call;

    public FcmRingRunnable(String userId, Call call) {
        this.userId = userId;
        this.call = call;
    }

    @Override
    public void run() {
        Call pendingCall = null;
        try {
            // A failed lookup is only printed; the id is still cleared and ringing still proceeds.
            pendingCall = XMPPCallManager.shared().getCallById(App.pendingCallId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pendingCall != null) {
            pendingCall.setSource("fcm");
        }
        // Clearing the shared id keeps a later ring from retagging the same call.
        App.pendingCallId = null;
        String roomId = ChatUtils.getCallSourceById(userId);
        EventReporter.reportCallIn(true, roomId, "ring_success", call);
        MiLiveActivity.startRing(App.instance, userId);
    }
}
