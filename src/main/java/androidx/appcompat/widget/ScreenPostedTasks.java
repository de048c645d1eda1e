package androidx.appcompat.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.databinding.ProfileBinding2;
import app.match.AnimationListener;
import app.match.FaceConnectFragment;

/**
 * Work posted to a view of a screen; type picks the body and target is the screen.
 */
public final class ScreenPostedTasks implements Runnable {
    public final Object target;
    public final int type;

    public ScreenPostedTasks(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 9: {
                // The matched pair's layout fades and grows in; when it ends AnimationListener opens
                // the call screen.
                FaceConnectFragment fragment = (FaceConnectFragment) target;
                if (fragment.binding == null) {
                    return;
                }
                fragment.animatorSet = new AnimatorSet();
                fragment.animatorSet.playTogether(ObjectAnimator.ofFloat(fragment.layout, View.ALPHA, 0.0f, 1.0f),
                        ObjectAnimator.ofFloat(fragment.layout, View.SCALE_X, 0.8f, 1.0f),
                        ObjectAnimator.ofFloat(fragment.layout, View.SCALE_Y, 0.8f, 1.0f));
                fragment.animatorSet.setDuration(500L);
                fragment.animatorSet.addListener(new AnimationListener(fragment));
                fragment.animatorSet.start();
                return;
            }
            case 10: {
                // 300 ms into the entry animation the match effect plays.
                FaceConnectFragment fragment = ((AnimationListener) target).owner;
                if (fragment.binding != null) {
                    ((ProfileBinding2) fragment.binding).effectAnimation.playAnimation();
                }
                return;
            }
            case 11: {
                // VideoCallFragment3, profile loaded while the screen is up: the caller's intro
                // video goes into the player; it starts once prepared and startPlayback restarts
                // it from onCompletion.
                app.videocall.VideoCallFragment3 fragment = (app.videocall.VideoCallFragment3) target;
                co.weldania.core.types.AnchorVideoInfo video = fragment.userProfile == null ? null : fragment.userProfile.getVideo();
                if (fragment.binding2 != null && video != null && !android.text.TextUtils.isEmpty(video.videoUrl)) {
                    fragment.binding2.robotVideoView.setVisibility(View.VISIBLE);
                    fragment.binding2.robotVideoView.setOnPreparedListener(player -> {
                        fragment.playerPrepared = true;
                        fragment.startPlayback();
                    });
                    fragment.binding2.robotVideoView.setOnCompletionListener(fragment);
                    fragment.binding2.robotVideoView.prepare(video.videoUrl);
                }
                return;
            }
            default:
        }
    }
}
