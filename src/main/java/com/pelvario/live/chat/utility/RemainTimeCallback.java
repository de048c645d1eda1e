package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes the view visible when its alpha fade starts, and GONE when the fade ends at alpha 0.
 */
public final class RemainTimeCallback extends AnimatorListenerAdapter {

    public final View view;

    public RemainTimeCallback(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.getAlpha() == 0f) {
            view.setVisibility(View.GONE);
        }
    }
}
