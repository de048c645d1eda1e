package com.pelvario.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

/**
 * Animator listener that sets the view visibility to GONE when the animation ends.
 */
public final class HideOnAnimationEnd extends AnimatorListenerAdapter {
    /**
     * Only visibility is changed, so any View works even though the constructor takes a TextView.
     */
    public final View view;

    public HideOnAnimationEnd(TextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The view is hidden at the end of a cancelled animation too, since onAnimationEnd also
        // runs after a cancel.
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
    }
}
