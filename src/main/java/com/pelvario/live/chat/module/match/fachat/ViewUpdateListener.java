/*
 * Animator update listener that applies each frame by mode. Mode 0 writes the animated Float to
 * the view's alpha. Any other mode hands the animation to BasicButtonLinearLayout, so the view
 * must be one of those.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.animation.ValueAnimator;
import android.view.View;

import com.pelvario.live.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;

    public ViewUpdateListener(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values, as ValueAnimator.ofFloat does; other
                // value types fail this cast.
                this.view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                return;
            default:
                BasicButtonLinearLayout.applyAnimationUpdate((BasicButtonLinearLayout) this.view, animation);
                return;
        }
    }
}
