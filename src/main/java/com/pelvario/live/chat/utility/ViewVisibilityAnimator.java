/*
 * Sets a view's visibility around an animation. The view is made VISIBLE at the start only when
 * visibleAtStart is true, and at the end it always takes endVisibility, including after a cancel,
 * since Android also calls onAnimationEnd then.
 */
package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibilityAnimator extends AnimatorListenerAdapter {

    public final View view;
    public final int endVisibility;
    public final boolean visibleAtStart;

    public ViewVisibilityAnimator(View view, int visibility, boolean visibleAtStart) {
        this.visibleAtStart = visibleAtStart;
        this.view = view;
        this.endVisibility = visibility;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (visibleAtStart) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(endVisibility);
    }

}
