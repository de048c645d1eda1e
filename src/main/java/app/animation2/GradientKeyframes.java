/*
 * Wraps an untyped keyframe list and builds a GradientKeyframeAnimation from it.
 */
package app.animation2;

import java.util.ArrayList;
import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.KeyframeAnimation;

public final class GradientKeyframes
        extends KeyframesBase {

    public GradientKeyframes(ArrayList
              keyframes) {
        super(keyframes, 1);
    }

    @Override
    public final KeyframeAnimation createContent() {
        // Each call returns a new animation; the raw types leave element types unchecked at
        // compile time.
        return new app.keyframe.GradientKeyframeAnimation(
                (List) keyframes
        );
    }
}
