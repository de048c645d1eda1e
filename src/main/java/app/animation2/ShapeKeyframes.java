/*
 * Wraps ShapeData keyframes and builds a ShapeKeyframeAnimation from them on demand;
 * AnimatableTransform uses this type for its scale field.
 */
package app.animation2;

import java.util.ArrayList;
import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.KeyframeAnimation;
import app.keyframe.ShapeKeyframeAnimation;
import app.value.Keyframe;
import app.value.ShapeData;

public final class ShapeKeyframes
        extends KeyframesBase {

    public ShapeKeyframes(ArrayList<Keyframe<ShapeData>>
              keyframes) {
        super(keyframes, 1);
    }

    @Override
    public final KeyframeAnimation<ShapeData, ShapeData> createContent() {
        // Each call returns a new animation; the raw List cast skips the generic check.
        return new ShapeKeyframeAnimation(
           (List) keyframes
        );
    }
}
