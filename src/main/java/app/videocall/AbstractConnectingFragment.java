/*
 * Runs the incoming-call ring screen that sits in front of a VideoCallFragment and takes the user
 * from ringing to a connected call. initView reads the arguments and hands the same Bundle to a
 * new VideoCallFragment, which the host MiLiveActivity shows; it also starts the ringtone and ring
 * animation and posts timeoutTask. The answer path, performCall or a full permission grant, runs
 * startCall: it swaps the ring animation for a connecting progress animation and places the call
 * unless the target is blocked. resetAnimation marks the call answered, while endCall records the
 * outcome, resets the app-wide call state and closes the activity. Subclasses hook in through
 * readArguments, prepareCallUi, reportRingShow, reportAnswerClick and onCallEnded.
 */
package app.videocall;

import android.Manifest;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.activities.view.TargetAnimatorListener;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.home.VideoCallRecorder;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import app.fragments.BaseMvvmFragment;
import app.databinding.MatchBinding;
import app.chat.util.CallState;
import app.chat.util.ChatUtils;
import app.config.PermissionProvider;
import app.match.FaceConnectCallback;
import permission.PermissionHelper;

import java.util.ArrayList;

public abstract class AbstractConnectingFragment extends BaseMvvmFragment<MatchBinding> implements PermissionHelper.PermissionCallback, FaceConnectCallback {
    public static final int DEFAULT_STATE;

    public String source;
    /**
     * Set by resetAnimation once the call connects. Together with pendingCall it decides whether
     * onDestroy ends the call as a reject.
     */
    public boolean answered;
    public ValueAnimator animator;
    public String contact;
    public VideoCallFragment callFragment;
    public String storyId;
    public int step;
    /**
     * True only after startCall has actually placed the call through callFragment. A blocked
     * target leaves it false, so onDestroy has nothing to reject.
     */
    public boolean pendingCall;
    /**
     * Holds both delayed tasks, timeoutTask and the one posted by startCall, so onDestroy can drop
     * them together.
     */
    public final Handler handler = new Handler();
    public String statusText = "";
    public String nickname = "";
    /**
     * Posted 12 s after initView; if it is still queued when onDestroy runs, it is removed unrun.
     */
    public final androidx.appcompat.widget.CallPostedTasks timeoutTask = new androidx.appcompat.widget.CallPostedTasks(this, 7);
    /**
     * End tags of a cancelled and of an unanswered ring (endCall hands them to onCallEnded, where
     * subclasses report them); subclasses set their own in reportRingShow.
     */
    public String cancelAction = "ring_cancel";
    public String timeoutAction = "ring_timeout";
    /**
     * Set when the call screen is left with back before it was answered.
     */
    public boolean cancelled;

    /**
     * The call fragment's end listener: leads back to this connecting screen.
     */
    public static final class CallEndAdapter implements VideoCallFragment.CallEndListener {
        /**
         * The connecting screen that initView passes in when it wires up the call fragment.
         */
        public final AbstractConnectingFragment fragment;

        public CallEndAdapter(AbstractConnectingFragment fragment) {
            this.fragment = fragment;
        }
    }

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fake_ring_connecting;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList perms) {
        // A grant re-enters startCall only when both the camera and the microphone permission are
        // among the granted ones. A partial grant leaves the ring screen as it is.
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.RECORD_AUDIO)) {
            startCall();
        }
    }

    /**
     * A denial does nothing, so the call is not placed.
     */
    @Override
    public final void onPermissionsDenied(ArrayList perms) {

    }

    @Override
    public final void onDestroy() {
        // A call that was placed but never connected is closed as result 6 with tag "reject"
        // before teardown. This also reports through onCallEnded and finishes the activity.
        if (pendingCall && !answered) {
            endCall(6, "reject");
        }
        // Dropping every queued callback keeps timeoutTask and the startCall task from running
        // against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            // Listeners are removed before end(), because end() jumps the animator to its final
            // value and would otherwise deliver one more update while the view is being torn down.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.end();
            animator = null;
        }
        super.onDestroy();
    }

    /**
     * The size goes through DensityUtils2.dpToPx once and is used for both sides, keeping the
     * avatar square. initView uses 77 and startCall shrinks it to 64. Without layout params,
     * nothing changes.
     */
    public final void setIconSize(int size) {
        ViewGroup.LayoutParams layoutParams = binding.avatar.getLayoutParams();
        if (layoutParams != null) {
            float f = size;
            layoutParams.width = DensityUtils2.dpToPx(f);
            layoutParams.height = DensityUtils2.dpToPx(f);
            binding.avatar.setLayoutParams(layoutParams);
        }
    }

    /**
     * onCallEnded sees the tag first so subclasses can report it. Then the record gets contact,
     * storyId, step and the result code, and the global call state returns to NORMAL before the
     * activity closes.
     */
    public final void endCall(int result, String tag) {
        onCallEnded(tag);
        VideoCallRecorder.startCallRecord(contact, storyId, result, step);

        App.instance.callStateLiveData.setValue(CallState.NORMAL);
        finishActivity();
    }

    @Override
    public final void finishActivity() {
        // getActivity is null once the fragment is detached, and closing is then skipped.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void readArguments() {
        // Only called when arguments exist. A missing key yields null for the strings and 0 for
        // step, the Bundle defaults.
        Bundle args = getArguments();
        contact = args.getString("EXTRA_CONTACT");
        storyId = args.getString("story_id");
        step = args.getInt("step");
        source = args.getString("source");
    }

    @Override
    public void initView() {

        // The app-wide state flips to CALL before anything else; endCall is what sets it back to
        // NORMAL.
        App.instance.callStateLiveData.setValue(CallState.CALL);

        if (getArguments() != null) {
            readArguments();
        }
        // Runs after readArguments, so a subclass report already sees contact, storyId, step and
        // source, and can set cancelAction and timeoutAction.
        reportRingShow();

        Bundle args = getArguments();
        // The call fragment receives this fragment's own argument Bundle and reports its end
        // through CallEndAdapter.
        callFragment = new VideoCallFragment();
        callFragment.setArguments(args);
        callFragment.callEndListener = new CallEndAdapter(this);
        // The host is cast to MiLiveActivity, so this screen depends on that activity. An invalid
        // activity just skips showing the call fragment.
        if (UIHelper.isValidActivity(getActivity())) {
            ((MiLiveActivity) getActivity()).showContentFragment(callFragment);
        }

        String contact = this.contact;
        // The profile lookup for the contact reports back through UserProfileCallback; the
        // ringtone starts without waiting for it.
        ApiHelper.requestUser(bindUntilDestroy(), contact, new UserProfileCallback(this));
        ChatUtils.playRingtone();

        binding.closeButton.setVisibility(View.VISIBLE);

        binding.animation.setVisibility(View.VISIBLE);
        binding.animation.playAnimation();
        binding.animation.setOnClickListener(new com.google.android.material.textfield.CloseClickHandlers(this, 7));
        setIconSize(77);
        binding.avatar.setOnClickListener(new com.google.android.material.textfield.ScreenClickHandlers(this, 11));

        // 12000 ms means timeoutTask fires 12 s after the ring screen appears, unless onDestroy
        // removes it first.
        handler.postDelayed(timeoutTask, 12000L);
    }

    public void prepareCallUi() {
    }

    public final void startCall() {

        // 请求必要的权限
        if (getContext() != null && !PermissionHelper.hasPermissions(getContext(), PermissionProvider.getPermissions(getContext()))) {
            // Request code 7 routes the answer back through onRequestPermissionsResult, and a full
            // grant calls startCall again. With no context the check is skipped.
            PermissionHelper.requestPermissions(this, null, 7, PermissionProvider.getPermissions(getContext()));
            return;
        }
        // callFragment is created in initView, so a call before that does nothing.
        if (callFragment == null) {
            return;
        }

        // The subclass hook runs before the ring visuals are hidden.
        prepareCallUi();

        binding.animation.cancelAnimation();
        AnimationHelper.hideView(binding.animation);

        setIconSize(64);
        AnimationHelper.hideView(binding.avatar);

        // A second delayed task, 10 s after the call starts; onDestroy clears it with the rest of
        // handler.
        handler.postDelayed(new androidx.activity.DeferredUiActions(this, 11), 10000L);

        binding.distanceText.setText(R.string.connecting);
        binding.progress.setVisibility(View.VISIBLE);
        // The animator is built once and reused, so a repeated startCall restarts the same 0 to
        // 0.8 run over 5 s instead of stacking new animators.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 0.8f);
            animator.setDuration(5000L);
            animator.addUpdateListener(new TargetAnimatorListener(this, 1));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        animator.start();

        // 只有真正发起了呼叫才记为待接听
        VideoCallFragment fragment = callFragment;
        if (!ApiHelper.isBlocked(fragment.getTargetJid())) {
            fragment.startCall();
            pendingCall = true;
        } else {
            fragment.cancelCall();
        }
    }

    /**
     * The default does nothing. endCall calls it with its tag before the call record is written.
     */
    public void onCallEnded(String tag) {

    }

    /**
     * Reports that the ring screen is shown.
     */
    public void reportRingShow() {
    }

    /**
     * Reports a tap on the answer button.
     */
    public void reportAnswerClick() {
    }

    @Override
    public final void resetAnimation() {
        // The call connected: leaving this screen now ends nothing.
        answered = true;
        // The progress animation stops short at 0.8; here it is ended, its update listeners are
        // dropped and the bar is filled to 1.0. A null binding or animator skips this part, but
        // answered is still set.
        if (binding != null && animator != null) {
            animator.end();
            animator.removeAllUpdateListeners();
            binding.progress.setProgress(1.0f);
        }
    }

    /**
     * The answer tap: reported, then the call starts.
     */
    public void performCall() {
        reportAnswerClick();
        startCall();
    }
}
