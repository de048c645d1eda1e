package com.pelvario.live.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;

public final class ArgbAnimator extends ValueAnimator {

    /**
     * Creates a ValueAnimator that animates between the given ARGB colors,
     * interpolating each channel separately.
     *
     * @param values The colors that the animation will animate between over time.
     * @return A <code>ValueAnimator</code> object set up to animate between the given colors.
     */
    public static ValueAnimator ofArgb(int... values) {
        ValueAnimator anim = new ValueAnimator();
        // Each int is a packed ARGB colour. The int values go through the channel-wise evaluator
        // instead of plain integer interpolation.
        anim.setIntValues(values);
        anim.setEvaluator(ArgbEvaluator2.INSTANCE);
        return anim;
    }
}
