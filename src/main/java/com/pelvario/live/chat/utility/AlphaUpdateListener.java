/*
 * Drives a view's opacity from a ValueAnimator by setting each animated value as the view's alpha.
 * The value is cast to Float, so the animator must be float-valued, such as one from
 * ValueAnimator.ofFloat.
 */
package com.pelvario.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        float progress = (Float) anim.getAnimatedValue();
        view.setAlpha(progress);
    }
}
