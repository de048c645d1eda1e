/*
 * Maps input 0..1 to -1..1 and returns (t³+1)/2: fast at both ends, flat in the middle.
 */
package com.pelvario.live.chat.ui.widgets;

import android.view.animation.Interpolator;

public final class SmoothCubicInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(final float time) {
      final float t = time * 2.0f - 1.0f;
      return ((t * t * t) + 1.0f) * 0.5f;
    }
}
