/*
 * Video call screen opened from the match flow. On start, it asks for friend status before the
 * base call starts, but only when the chat price is zero or less. On termination, it shows a busy
 * or ended toast and reports a failed connect unless the call reached the conversation state. Its
 * wait or live behaviour comes from the "is_wait" argument that AnimationListener writes.
 */
package app.match;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.chat.util.CallState;
import app.chat.util.ChatUtils;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.ui.widgets.LBEToast;
import com.pelvario.live.chat.utility.UIHelper;

import app.videocall.VideoCallFragment4;

import analytics.EventReporter;

import toast.ToastHelper;

public class CallFragment extends VideoCallFragment4 {
    /**
     * Set by AnimationListener. retryCall expects it to be an ApiResultHandler whose target is an
     * AnimationListener.
     */
    public CloseListener closeListener;

    @Override
    public final void startCall() {
        try {
            // Any exception from the price lookup or the status request is dropped, so
            // super.startCall still runs.
            if (getChatPrice() <= 0) {
                requestFriendStatus();
            }
        } catch (Exception e) {

        }
        super.startCall();
    }

    @Override
    public final void retryCall() {
        if (closeListener != null) {
            // The listener wraps the animation listener that opened this fragment
            AnimationListener animationListener = (AnimationListener) ((ApiResultHandler) closeListener).target;
            // Retrying goes back through the fragment that launched this call. With no listener
            // set, retry does nothing.
            animationListener.owner.checkPermissionsAndConnect();
        }
    }

    @Override
    public final void onCallTerminated(String cause) {
        // A "rejected" cause shows the busy title and description. Every other cause, including
        // null, shows the generic end toast.
        if (TextUtils.equals(cause, "rejected")) {
            App app = App.instance;
            ToastHelper.makeToast(app, app.getResources().getString(R.string.toast_busy_title), App.instance.getResources().getString(R.string.toast_busy_desc)).show();
        } else {
            LBEToast.makeToast(App.instance, R.string.video_call_end_tips, 0).show();
        }
        // Only calls that never reached CONVERSATION are reported as failed. Duration is
        // milliseconds since callStartTime, and the phone source is "" when there is no call
        // object.
        if (callState.getValue() != CallState.CONVERSATION) {
            EventReporter.reportVideochatConnectFailed(source, cause, "call", getTargetJid(), call != null ? call.getPhoneSource() : "", getPriceText(), "", System.currentTimeMillis() - callStartTime, getCallTag());
            EventReporter.reportVideoChatConnectResult(System.currentTimeMillis() - callStartTime, getTargetJid(), call != null ? call.getPhoneSource() : "", "call", getPriceText(), cause, false);
        }
        finishCall(true);
    }

    @Override
    public final void adjustPreviewSize() {
        super.adjustPreviewSize();
        if (getArguments() != null) {
            // Read after super.adjustPreviewSize, so the "source" argument replaces whatever value
            // source held before.
            source = getArguments().getString("source");
        }
    }

    public final void adjustStatusBarHeight() {
        // Sizes the spacer view to the status bar inset so content starts below the bar.
        int statusBarHeight = UIHelper.getInsetStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = binding2.mSpace.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding2.mSpace.setLayoutParams(layoutParams);
        if (getActivity() instanceof MiLiveActivity) {
            UIHelper.setAndroidNativeLightStatusBar(getActivity(), false);
        }
    }

    @Override
    public final boolean isLivestream() {
        boolean isInCall = false;
        if (getArguments() != null) {
            isInCall = getArguments().getBoolean("is_wait", false);
        }
        // For example, is_wait=true gives false (not a livestream). Missing arguments or a missing
        // key give true.
        return !isInCall;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void refreshLayout() {
    }

    public final String getPriceText() {
        // A chat price of 30 gives "30coin". It is used as the price field in both failure
        // reports.
        return getChatPrice() + "coin";
    }

    public interface CloseListener {
    }
}
