/*
 * Animates a point from two separate float keyframe series, one for x and one for y, instead of a
 * single list of point keyframes. createContent builds one float animation per axis and combines
 * them into a SplitDimensionKeyframeAnimation.
 */
package app.animation2;

import android.graphics.PointF;

import java.util.List;

import app.keyframe.FloatKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.keyframe.SplitDimensionKeyframeAnimation;
import app.value.Keyframe;

public final class SplitDimensionPathValue
    implements AnimatableValue<PointF, PointF> {

    public final FloatKeyframes xDimension;
    public final FloatKeyframes yDimension;

    public SplitDimensionPathValue(FloatKeyframes
                               xDimension,
                            FloatKeyframes yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createContent() {
        // The cast holds because FloatKeyframes.createContent always returns a
        // FloatKeyframeAnimation.
        FloatKeyframeAnimation xDimensionAnimation = (FloatKeyframeAnimation)
                xDimension.createContent();

        FloatKeyframeAnimation yDimensionAnimation = (FloatKeyframeAnimation)
                yDimension.createContent();


        return new SplitDimensionKeyframeAnimation(
                xDimensionAnimation, yDimensionAnimation
        );
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // There is no single point keyframe list to return, so this always throws; use
        // createContent or isStatic instead.
        throw new UnsupportedOperationException(
                "Cannot call getKeyframes on AnimatableSplitDimensionPathValue."
        );
    }

    @Override
    public final boolean isStatic() {
        return xDimension.isStatic() && yDimension.isStatic();
    }
}
