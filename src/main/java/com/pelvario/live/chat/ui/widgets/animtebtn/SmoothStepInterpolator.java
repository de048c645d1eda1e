/*
 * Smoothstep easing 3t² − 2t³: it gives 0, 0.5 and 1 at t = 0, 0.5 and 1, with flat ends.
 */
package com.pelvario.live.chat.ui.widgets.animtebtn;

import android.view.animation.Interpolator;

public final class SmoothStepInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return t * t * (3.0f - 2.0f * t);
    }
}
