/*
 * Runs one of a handful of deferred view and audio steps, picked by an int code given at
 * construction and applied to a target cast to the type that code expects. Branches switch audio
 * output, reset chat input states, stop face-match animations, fade in a tip and hide a card's
 * loading views. Codes 3 to 7 have their own branches, and any other code is treated as the match
 * card dialog case.
 */
package androidx.activity;

import app.chat.greet.FadeOutListener;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChatScreenBinding;
import app.databinding.FaceVideoLayoutBinding;
import app.databinding.MatchVideoCardBinding;

import com.pelvario.apprtc.AppRTCAudioManager;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.module.faceu.MatchFaceFragment;
import com.pelvario.live.chat.module.match.fachat.MatchCardDialog;

import app.videocall.VideoCallFragment4;

public final class DeferredViewActions implements Runnable {
    public final int actionType;
    public final Object target;

    public DeferredViewActions(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.actionType;
        Object obj = this.target;
        switch (i) {
            case 3:
                AppRTCAudioManager appRTCAudioManager = (AppRTCAudioManager) obj;
                // In "auto" mode with only earpiece and speaker available, switch to the speaker.
                if (appRTCAudioManager.useSpeakerphone.equals("auto") && appRTCAudioManager.audioDevices.size() == 2 && appRTCAudioManager.audioDevices.contains(AppRTCAudioManager.AudioDevice.EARPIECE) && appRTCAudioManager.audioDevices.contains(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)) {
                    // Only the exact pair of earpiece and speaker qualifies; with a third device
                    // present, such as a wired headset, the size check fails and the current
                    // device is kept.
                    appRTCAudioManager.setAudioDeviceInternal(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                    return;
                }
                return;
            case 4:
                MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) obj;
                int i2 = MiMessageUserFragment.DEFAULT_STATE;
                ((ChatScreenBinding) miMessageUserFragment.binding).inputForm.setState(0, true);
                return;
            case 5:
                ((MessageChatFooter) obj).setState(((MessageChatFooter) obj).getState(), false);
                return;
            case 6:
                MatchFaceFragment matchFaceFragment = (MatchFaceFragment) obj;
                int i3 = MatchFaceFragment.INDEX;
                ViewDataBinding viewDataBinding = matchFaceFragment.binding;
                // Both animations are stopped only when the binding still exists at run time.
                if (viewDataBinding != null) {
                    FaceVideoLayoutBinding faceVideoLayoutBinding = (FaceVideoLayoutBinding) viewDataBinding;
                    faceVideoLayoutBinding.scaleLottie.circleView.stop();
                    ((FaceVideoLayoutBinding) matchFaceFragment.binding).scaleLottie.lottieView.cancelAnimation();
                    return;
                }
                return;
            case 7:
                VideoCallFragment4 videoCallFragment4 = (VideoCallFragment4) obj;
                int i4 = VideoCallFragment4.DEFAULT_CODE;
                String string = videoCallFragment4.getString(R.string.match_face_self_detected_failed);
                TextView textView = videoCallFragment4.binding2.tipView;
                // Cancelling any running fade and resetting alpha to 0 makes a repeat call restart
                // from fully transparent instead of continuing from a half-faded tip.
                textView.animate().cancel();
                textView.setAlpha(0.0f);
                // 0 is View.VISIBLE; the view must be visible before its alpha animation can be
                // seen.
                textView.setVisibility(0);
                textView.setText(string);
                // Fades the tip up to full opacity over 1000 ms with a FadeOutListener attached to
                // the animation.
                textView.animate().alpha(1.0f).setListener(new FadeOutListener()).setDuration(1000L).start();
                return;
            // Any code other than 3 to 7 lands here, so the target must be a MatchCardDialog.
            default:
                MatchCardDialog matchCardDialog = (MatchCardDialog) obj;
                MatchVideoCardBinding matchVideoCardBinding = matchCardDialog.binding;
                if (matchVideoCardBinding != null) {
                    // 8 is View.GONE: the loading bar and the cover image are both hidden, and
                    // nothing happens if the binding is null.
                    matchVideoCardBinding.mPbLoading.setVisibility(8);
                    matchCardDialog.binding.mIvCover.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
