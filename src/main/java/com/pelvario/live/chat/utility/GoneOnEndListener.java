package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the view (GONE) when its fade-out ends.
 */
public final class GoneOnEndListener extends AnimatorListenerAdapter {

    public final View view;

    public GoneOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
