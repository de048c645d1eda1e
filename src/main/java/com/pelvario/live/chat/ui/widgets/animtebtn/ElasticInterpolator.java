/*
 * Damped sine easing: the factor 2^(-10t) shrinks the wave and period sets its length. At t=0,
 * sin(-π/2) gives 0; the value then overshoots 1 and settles.
 */
package com.pelvario.live.chat.ui.widgets.animtebtn;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {
    public final float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float t) {
        return ((float) (Math.pow(2, -10 * t) * Math.sin((t - period / 4) * (2 * Math.PI) / period) + 1));
    }
}
