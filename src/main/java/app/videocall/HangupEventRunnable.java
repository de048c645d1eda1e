/*
 * Ends a video chat at the user's own request. It collects call details from the fragment, reports
 * them as a hangup event, records the end reason in the call extras and then ends the call. All
 * fields are read before endCall runs.
 */
package app.videocall;

import com.pelvario.live.chat.utility.UIHelper;

import app.model3.AnchorStatus;
import app.chat.util.ChatUtils;
import events.EventParams;
import analytics.EventReporter;

public final class HangupEventRunnable implements Runnable {
    public final BaseVideoChatFragment fragment;

    public HangupEventRunnable(BaseVideoChatFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void run() {
        BaseVideoChatFragment baseVideoChatFragment = this.fragment;
        if (baseVideoChatFragment.userProfile != null) {
            baseVideoChatFragment.userProfile.getGenderStr();
        }
        String jid = baseVideoChatFragment.getTargetJid();
        // Duration is the number of seconds elapsed since the presenter's start time.
        long duration = ChatUtils.elapsedSeconds(baseVideoChatFragment.presenter.startTime);
        AnchorStatus anchorStatus = baseVideoChatFragment.anchorStatus;
        String source = baseVideoChatFragment.getMatchType();
        String originSource = baseVideoChatFragment.source;
        // Holds whether a face was distinguished, as on or off, and is reported under
        // face_distinguish.
        String onlineStatus = baseVideoChatFragment.isFaceDistinguished() ? "on" : "off";
        String phoneSource = baseVideoChatFragment.call == null ? "" : baseVideoChatFragment.call.getPhoneSource();
        EventParams params = EventReporter.createParams();
        params.put("target_jid", jid);
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("reason", "initiative");
        params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        // Friend type is filled only for friends, as goddess when the jid is an anchor and user
        // otherwise. Non-friends get an empty string.
        if (UIHelper.isFriend(jid)) {
            params.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("duration", duration);
        params.put("match_type", source);
        params.put("source", originSource);
        params.put("phone_source", phoneSource);
        String str;
        // A missing anchor status is reported as unknown instead of null.
        if (anchorStatus == null) {
            str = "unknown";
        } else {
            str = String.valueOf(anchorStatus);
        }
        params.put("anchor_status", str);
        params.put("face_distinguish", onlineStatus);
        EventReporter.reportEvent("event_video_hangup", params);
        // The call extras get the same initiative reason as the event before the call ends.
        baseVideoChatFragment.callExtras.put("error_reason", "initiative");
        baseVideoChatFragment.endCall(true);
    }
}
