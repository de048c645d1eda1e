/*
 * Shows or hides a set of views around one animation. With hideAtEnd false, the views become
 * VISIBLE when the animation starts; with hideAtEnd true, they become GONE when it ends.
 */
package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class GroupVisibilityListener extends AnimatorListenerAdapter {

    public final View[] views;
    public final boolean hideAtEnd;

    public GroupVisibilityListener(boolean hideAtEnd, View[] views) {
        this.hideAtEnd = hideAtEnd;
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (hideAtEnd) {
            for (View view : views) {
                view.setVisibility(View.GONE);
            }
        }
        // This clears every listener on the animator, not just this one, so an animator that is
        // run again needs its listeners added anew. Android also calls onAnimationEnd after a
        // cancel, so hiding happens then too.
        animation.removeAllListeners();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (!hideAtEnd) {
            for (View view : views) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
