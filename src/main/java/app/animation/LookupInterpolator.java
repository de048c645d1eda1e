/*
 * Interpolates animation progress through a table of evenly spaced sample values that a subclass
 * passes in, clamping progress to 0 and 1 at the ends.
 */
package app.animation;

import android.view.animation.Interpolator;

import androidx.activity.EventParamsHelper;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float progress) {
        if (progress >= 1.0f) return 1.0f;
        if (progress <= 0.0f) return 0.0f;
        
        float scaledProgress = (values.length - 1) * progress;
        // For example, five values give step 0.25, and progress 0.6 scales to 2.4, index 2 and
        // fraction (0.6 - 0.5) / 0.25 = 0.4; min keeps index + 1 inside the table.
        int index = Math.min((int) (scaledProgress), values.length - 2);
        
        float progressInStep = (progress - (index * this.step)) / this.step;
        return EventParamsHelper.lerp(values[index + 1], values[index], progressInStep, values[index]);
    }
}
