/*
 * Switches the video call fragment between blurred and unblurred states when run. Turning blur on
 * shows a warning naming the remote user, makes the timer clickable with click handler 7, sets the
 * blur flag and reports an analytics event. Turning it off hides the warning and clears the flag.
 * Both paths then refresh the local view with the current showingLocal value.
 */
package app.videocall;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import events.EventParams;
import app.handlers.ClickHandler;
import analytics.EventReporter;

public final class BlurToggleRunnable implements Runnable {
    public final VideoCallFragment4 fragment;
    public final boolean blur;

    public BlurToggleRunnable(VideoCallFragment4 videoFragment, boolean z) {
        this.fragment = videoFragment;
        this.blur = z;
    }

    @Override
    public final void run() {
        VideoCallFragment4 videoCallFragment = this.fragment;
        boolean showWarning = this.blur;
        // The whole run is skipped when the activity is no longer valid, so no views of a finished
        // screen are touched.
        if (UIHelper.isValidActivity(videoCallFragment.getActivity())) {
            if (showWarning) {
                // With no user profile, the name in the warning is an empty string.
                String warningDes = App.instance.getString(R.string.blur_warning_des, new Object[]{videoCallFragment.userProfile != null ? videoCallFragment.userProfile.getName() : ""});
                videoCallFragment.animUtil.showTextAndFadeIn(warningDes, videoCallFragment.binding2.llErrorOther, videoCallFragment.binding2.mName);
                videoCallFragment.binding2.mTimer.setOnClickListener(new ClickHandler(videoCallFragment, 7));
                videoCallFragment.blurEnabled = true;
                // A missing call yields empty caller and callee values in the event.
                String caller = videoCallFragment.call == null ? "" : videoCallFragment.call.getCaller();
                String callee = videoCallFragment.call != null ? videoCallFragment.call.getCallee() : "";
                String matchMode = videoCallFragment.matchMode;
                String jid = videoCallFragment.getTargetJid();
                EventParams params = androidx.activity.EventParamsHelper.createParams("caller_jid", caller, "callee_jid", callee);
                androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "match_type", matchMode, "user_jid");
                params.put("target_jid", jid);
                EventReporter.reportEvent("event_videochat_remove_blur_show", params);
                // This call comes after blurEnabled is set, so the refresh sees the new value.
                videoCallFragment.updateLocalView(videoCallFragment.showingLocal);
            } else {
                videoCallFragment.animUtil.fadeOutAndHide(videoCallFragment.binding2.llErrorOther);
                videoCallFragment.blurEnabled = false;
                videoCallFragment.updateLocalView(videoCallFragment.showingLocal);
            }
        }
    }
}
