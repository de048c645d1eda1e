package anim;

import android.graphics.Color;

/**
 * Color matrices for tinting a drawable through a ColorMatrixColorFilter.
 */
public final class VisibilityAnimatorListener {

    /**
     * Leaves every color as it is.
     */
    public static final float[] IDENTITY = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    /**
     * Paints every pixel in the given color, keeping the pixel's alpha scaled by the color's.
     */
    public static float[] colorMatrixOf(int color) {
        return new float[]{
                0, 0, 0, 0, Color.red(color),
                0, 0, 0, 0, Color.green(color),
                0, 0, 0, 0, Color.blue(color),
                0, 0, 0, Color.alpha(color) / 255f, 0};
    }
}
