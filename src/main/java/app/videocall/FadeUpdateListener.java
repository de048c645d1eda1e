/*
 * Drives the notice panel's slide animation. Each animated integer becomes the panel's x position
 * and also sets an alpha that scales linearly between the hidden and origin positions.
 */
package app.videocall;

import android.animation.ValueAnimator;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseVideoChatFragment fragment;

    public FadeUpdateListener(BaseVideoChatFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseVideoChatFragment fragment = this.fragment;

        int intValue = (Integer) valueAnimator.getAnimatedValue();
        fragment.binding2.liveRoom.noticePanel.setX((float) intValue);
        // For example, with hidden x 0 and origin x 200, a value of 50 gives alpha 0.25, and 200
        // gives 1. Values are not clamped.
        fragment.binding2.liveRoom.noticePanel.setAlpha(((float) (intValue - fragment.panelHiddenX)) / ((float) (fragment.panelOriginX - fragment.panelHiddenX)) * 1.0f);
    }
}
