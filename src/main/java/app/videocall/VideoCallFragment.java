/*
 * A video call fragment variant with the story match type that never reports itself as anchor and
 * never allows camera switching. It hides the header panel and takes the source from its
 * arguments. Once connected inside the live activity, it removes the connecting fragment. On
 * termination it shows a toast, reports a connect failure if the call never reached conversation,
 * and finishes the call.
 */
package app.videocall;

import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.ui.widgets.LBEToast;

import app.chat.util.CallState;
import analytics.EventReporter;

public class VideoCallFragment extends VideoCallFragment4 {
    @Override
    public final String getMatchType() {
        return "story";
    }

    public final boolean isAnchor() {
        return false;
    }

    @Override
    public final void initViewBindings() {
        super.initViewBindings();
        this.binding2.liveRoom.headerPanel.setVisibility(View.GONE);
        if (getArguments() != null) {
            // With no arguments, the inherited source value is kept.
            this.source = getArguments().getString("source");
        }
    }

    @Override
    public final void onConnected() {
        super.onConnected();
        if (getActivity() instanceof MiLiveActivity) {
            ((MiLiveActivity) getActivity()).removeConnectFragment();
        }
    }

    @Override
    public final void onCallTerminated(String endReason) {
        // A rejected end shows the caller cancel message on the activity. Any other reason shows
        // the call end tips using the application context.
        if (TextUtils.equals(endReason, "rejected")) {
            LBEToast.makeToast(getActivity(), R.string.video_chat_caller_cancel, 1).show();
        } else {
            LBEToast.makeToast(App.instance, R.string.video_call_end_tips, 0).show();
        }
        // Both failure events measure time from connectingStartTime to now. They are sent only
        // when the call ended before reaching CONVERSATION.
        if (callState.getValue() != CallState.CONVERSATION) {
            EventReporter.reportVideochatConnectFailed(source, endReason, "call", getTargetJid(), call == null ? "" : call.getPhoneSource(), "", "", System.currentTimeMillis() - connectingStartTime, getRootId());
            EventReporter.reportVideoChatConnectResult(System.currentTimeMillis() - connectingStartTime, getTargetJid(), call == null ? "" : call.getPhoneSource(), "call", "", endReason, false);
        }
        finishCall(true);
    }

    @Override
    public final boolean onBackPressed() {
        // Back is always consumed by returning true. A set listener is cast to the connecting
        // fragment's adapter, which marks that fragment cancelled and calls its startCall. Any
        // other listener type would throw ClassCastException.
        CallEndListener callEndListener = this.callEndListener;
        if (callEndListener != null) {
            AbstractConnectingFragment.CallEndAdapter callEndAdapter = (AbstractConnectingFragment.CallEndAdapter) callEndListener;
            AbstractConnectingFragment connectingFragment = callEndAdapter.fragment;
            connectingFragment.cancelled = true;

            connectingFragment.startCall();
        }
        return true;
    }

    public interface CallEndListener {
    }

    public CallEndListener callEndListener;

    public final boolean canSwitchCamera() {
        return false;
    }
}
