package com.pelvario.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets every view's alpha to each animated value.
 */
public final class ViewAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final View[] views;

    public ViewAlphaUpdater(View[] views) {
        this.views = views;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        for (View view : views) {
            view.setAlpha(alpha);
        }
    }
}
