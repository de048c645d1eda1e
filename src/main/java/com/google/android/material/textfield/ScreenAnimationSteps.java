package com.google.android.material.textfield;

import android.animation.ValueAnimator;

import app.databinding.ProfileBinding2;
import app.match.FaceConnectFragment;
import com.pelvario.live.chat.module.match.fachat.MatchCardDialog;

/**
 * Animation steps of several screens; type picks the body and target is the screen.
 */
public final class ScreenAnimationSteps implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public ScreenAnimationSteps(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        switch (type) {
            case 2: {
                // The flash call's effect follows the animator (resetAnimation sets it to the end).
                FaceConnectFragment fragment = (FaceConnectFragment) target;
                if (fragment.binding != null) {
                    ((ProfileBinding2) fragment.binding).effectAnimation.setProgress(value);
                }
                return;
            }
            case 3: {
                // The accepted match card shows the connecting progress.
                MatchCardDialog dialog = (MatchCardDialog) target;
                if (dialog.binding != null) {
                    dialog.binding.mMpProgress.setProgress(value);
                }
                return;
            }
            default:
        }
    }
}
