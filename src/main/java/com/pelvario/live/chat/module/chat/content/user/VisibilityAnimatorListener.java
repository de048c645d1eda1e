/*
 * Wraps another listener and makes the given text view visible when the animation begins. It then
 * passes start, end and cancel on to the wrapped adapter, so the view appears only once the
 * animation runs. Repeat events are not passed on.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

// Shows the view when the animation starts and forwards all events to the wrapped listener
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public VisibilityAnimatorListener(TextView textView, AnimatorListenerAdapter animatorListenerAdapter) {
        this.view = textView;
        this.listener = animatorListenerAdapter;
    }

    public final AnimatorListenerAdapter listener;
    public final View view;

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.listener.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.listener.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // The view is made visible before the wrapped start callback runs, so that callback
        // already sees it shown.
        this.view.setVisibility(View.VISIBLE);
        this.listener.onAnimationStart(animator);
    }
}
