package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes the view INVISIBLE (keeping its space) when its fade-out ends.
 */
public final class InvisibleOnEndListener extends AnimatorListenerAdapter {

    public final View view;

    public InvisibleOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
