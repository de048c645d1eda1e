/*
 * Keeps the paints and the shared gradient stop arrays used to draw a shadow, with one base color
 * applied at three alpha levels.
 */
package app.draw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paths, paints and color/position arrays used for drawing shadows.
 */
public final class ShadowPainter {
    
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    /**
     * The four-stop layout repeats 0.0 at its start, giving two stops at the same position.
     */
    public static final float[] fourStopPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();
    public final Paint paint = new Paint();

    public final Paint colorPaint = new Paint();
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public int fullColor;
    public int halfColor;
    public int clearColor;

    public ShadowPainter() {
        setColor2(Color.BLACK);
        paint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Copies fillPaint, so the shadow paint also starts with the dither flag and fill style.
        shadowPaint = new Paint(fillPaint);
    }

    public final void setColor2(int color) {
        // Alphas 68, 20 and 0 out of 255 give a strong, a faint and a fully clear shade of the
        // same color; only the strongest goes to colorPaint.
        fullColor = ColorUtils.setAlphaComponent(color, 68);
        halfColor = ColorUtils.setAlphaComponent(color, 20);
        clearColor = ColorUtils.setAlphaComponent(color, 0);
        colorPaint.setColor(fullColor);
    }
}
