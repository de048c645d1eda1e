/*
 * Maps animation progress through a curve that follows scaled - 1 + e^-scaled up to input 0.125
 * and then eases exponentially, normalized so input 1 gives output 1 and input 0 gives 0.
 */
package ui.scroll;

import android.view.animation.Interpolator;

import androidx.activity.EventParamsHelper;

public final class OverscrollInterpolator implements Interpolator {
    public static final float exponentialNormalizer = 1.0F / exponentialCurve(1.0F);

    /**
     * Close to zero, since curve(1) times its reciprocal is 1 up to float rounding; it is added
     * only to positive outputs.
     */
    public static final float exponentialOffset = 1.0F - exponentialCurve(1.0F) * exponentialNormalizer;

    public static float exponentialCurve(float input) {
        // Scaling by 8 puts the switch between the two branches at input 0.125.
        float scaled = input * 8.0F;
        // Below the switch the result is scaled - 1 + e^-scaled, which is 0 at input 0.
        if (scaled < 1.0F)
            return scaled - (1.0F - (float)Math.exp(-scaled));
        input = (float)Math.exp((1.0F - scaled));
        return EventParamsHelper.lerp(1.0F, input, 0.63212055F, 0.36787945F);
    }

    @Override
    public final float getInterpolation(float input) {
        input = exponentialCurve(input) * exponentialNormalizer;
        if (input > 0.0F)
            return input + exponentialOffset;
        return input;
    }
}
