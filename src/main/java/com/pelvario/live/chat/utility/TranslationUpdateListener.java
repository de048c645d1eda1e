package com.pelvario.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves the view vertically to each animated value, in pixels.
 */
public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public TranslationUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setTranslationY((Float) animation.getAnimatedValue());
    }
}
