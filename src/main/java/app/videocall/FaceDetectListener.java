/*
 * Reacts to face detection during a video call. Start posts UI step 11 to the root view and tells
 * the call manager detection is on. Failure posts deferred action 7 and reports detection off, but
 * only while in conversation. Success reports an analytics event when in conversation and, in
 * every state, clears the blur flag and refreshes the local view.
 */
package app.videocall;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import app.chat.util.CallState;
import events.EventParams;
import gc.FaceDetectCallback;
import analytics.EventReporter;

public final class FaceDetectListener implements FaceDetectCallback {
    public final VideoCallFragment4 fragment;

    public FaceDetectListener(VideoCallFragment4 videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onDetectSuccess() {
        VideoCallFragment4 videoCallFragment = this.fragment;
        // The event is sent only in the CONVERSATION state, so detections outside the conversation
        // are not reported.
        if (videoCallFragment.callState.getValue() == CallState.CONVERSATION) {
            String caller = videoCallFragment.call == null ? "" : videoCallFragment.call.getCaller();
            String callee = videoCallFragment.call != null ? videoCallFragment.call.getCallee() : "";
            String matchMode = videoCallFragment.matchMode;
            String jid = videoCallFragment.getTargetJid();
            EventParams params = androidx.activity.EventParamsHelper.createParams("caller_jid", caller, "callee_jid", callee);
            androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "match_type", matchMode, "user_jid");
            params.put("target_jid", jid);
            EventReporter.reportEvent("event_videochat_face_distinguish", params);
        }
        // This runs in every call state, so a success always removes blur.
        videoCallFragment.blurEnabled = false;
        videoCallFragment.updateLocalView(videoCallFragment.showingLocal);
    }

    @Override // gc.FaceDetectCallback
    public final void onDetectStart() {
        VideoCallFragment4 videoCallFragment = this.fragment;
        // Posting to the root view queues the step on the UI thread to run after this callback
        // returns.
        videoCallFragment.binding2.getRoot().post(new androidx.constraintlayout.helper.widget.PostedCallScreenSteps(videoCallFragment, 11));
        XMPPCallManager.shared().sendFaceDetect(videoCallFragment.call, true);
    }

    @Override // gc.FaceDetectCallback
    public final void onDetectFailed() {
        VideoCallFragment4 videoCallFragment = this.fragment;
        // Outside a conversation a failure is ignored, and nothing is sent to the peer.
        if (videoCallFragment.callState.getValue() == CallState.CONVERSATION) {
            videoCallFragment.binding2.getRoot().post(new androidx.activity.DeferredViewActions(videoCallFragment, 7));
            XMPPCallManager.shared().sendFaceDetect(videoCallFragment.call, false);
        }
    }
}
