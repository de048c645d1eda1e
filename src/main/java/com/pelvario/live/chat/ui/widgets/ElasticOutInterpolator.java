/*
 * Eases out with an overshooting wobble, 2^(-10t)·sin((t−0.15)·2π/0.6)+1, so t=0 gives 0 and t=1
 * gives about 1.0005.
 */
package com.pelvario.live.chat.ui.widgets;

import android.view.animation.Interpolator;

public final class ElasticOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float t) {
        double f = (-10.0f * t);
        return (float)(Math.pow(2.0, f) * Math.sin((t - 0.15f) * (2.0 * 3.141592653589793) / 0.6f) + 1.0);
    }
}
