/*
 * Handles the connecting screen for story rings and reports analytics for it. Showing the ring
 * logs a ring-show event, and answering logs a click event before the call starts. Both events
 * carry the same four values, read from inherited fields: contact, story id, step and source.
 */
package app.videocall;

import analytics.EventReporter;
import events.EventParams;
import com.google.android.gms.auth.api.accounttransfer.JidParamsHelper;

public class CallEventTracker extends AbstractConnectingFragment {

    /**
     * Answering the story ring reports the click and places the call.
     */
    @Override
    public void performCall() {
        reportAnswerClick();
        startCall();
    }

    @Override
    public final void reportRingShow() {
        super.reportRingShow();
        // The super call runs first, so these cancel and timeout action names replace any values
        // it set.
        this.cancelAction = "story_cancel";
        this.timeoutAction = "story_timeout";
        String str = this.contact;
        String str2 = this.storyId;
        int i = this.step;
        String str3 = this.source;
        EventParams createParams = EventReporter.createParams();
        JidParamsHelper.putJids(createParams, "jid", "target_jid", str);
        createParams.put("story_id", str2);
        // The step integer is sent as text, so step 3 becomes "3".
        createParams.put("step", String.valueOf(i));
        createParams.put("source", str3);
        EventReporter.reportEvent("event_video_chat_ring_show", createParams);
    }

    @Override
    public final void reportAnswerClick() {
        String str = this.contact;
        String str2 = this.storyId;
        int i = this.step;
        String str3 = this.source;
        EventParams createParams = EventReporter.createParams();
        JidParamsHelper.putJids(createParams, "jid", "target_jid", str);
        createParams.put("story_id", str2);
        createParams.put("step", String.valueOf(i));
        createParams.put("source", str3);
        EventReporter.reportEvent("event_videochat_connect_click_answer", createParams);
    }
}
