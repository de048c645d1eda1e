package com.google.android.material.textfield;

import android.animation.ValueAnimator;

import app.videocall.BaseVideoChatFragment;

/**
 * Animator update listeners of several screens (the app's own, not the material library); type
 * picks the body.
 */
public final class PulseUpdateListeners implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public PulseUpdateListeners(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 1:
                // The connecting progress follows the pulse animator (0 to 0.8).
                ((BaseVideoChatFragment) target).binding2.matchingBinding.matchProgress
                        .setProgress((Float) animation.getAnimatedValue());
                return;
            case 2: {
                // The match waiting page's avatar pulse (1.0 to 0.7 and back).
                matchpage.ConnectPage page = (matchpage.ConnectPage) target;
                float scale = (Float) animation.getAnimatedValue();
                if (page.waitingBinding != null) {
                    page.waitingBinding.avatarView.setScaleX(scale);
                    page.waitingBinding.avatarView.setScaleY(scale);
                }
                return;
            }
            default:
                throw new IllegalStateException("PulseUpdateListeners case " + type);
        }
    }
}
