/*
 * Animates a two-stop gradient as one flat colour: on each frame both stops get the same colour,
 * blended between the two given colours.
 */
package app.chat.greet;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public final class GradientColorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final GradientBackground background;
    public final ArgbEvaluator evaluator;
    public final int[] colors;

    public GradientColorUpdater(GradientBackground background, ArgbEvaluator evaluator, int[] colors) {
        this.background = background;
        this.evaluator = evaluator;
        this.colors = colors;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        GradientDrawable drawable = background;
        Object animatedValue = animator.getAnimatedValue();
        // The animator must produce Float values, or this cast fails.
        float fraction = (float) animatedValue;
        // Values above 1 run the blend backwards, e.g. 1.25 gives a quarter of the way from
        // colors[1] to colors[0], while 0.25 gives a quarter of the way from colors[0] to
        // colors[1].
        if (fraction > (float) 1) {
            drawable.setColors(new int[]{(Integer) evaluator.evaluate(fraction - 1.0F, colors[1],
                    colors[0]), (Integer) evaluator.evaluate(fraction - 1.0F, colors[1],
                    colors[0])});
        } else {
            drawable.setColors(new int[]{(Integer) evaluator.evaluate(fraction, colors[0],
                    colors[1]), (Integer) evaluator.evaluate(fraction, colors[0],
                    colors[1])});
        }
    }
}
