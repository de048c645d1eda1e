/*
 * Wraps an untyped keyframe list and builds a MaskKeyframeAnimation from it.
 */
package app.animation2;

import java.util.ArrayList;
import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.KeyframeAnimation;
import app.keyframe.MaskKeyframeAnimation;

public final class MaskKeyframes
        extends KeyframesBase {

    public MaskKeyframes(ArrayList keyframes) {
        super(keyframes, 1);
    }

    @Override
    public final KeyframeAnimation createContent() {
        // Each call returns a new animation; the raw types leave element types unchecked at
        // compile time.
        return new MaskKeyframeAnimation(
                (List) keyframes
        );
    }
}
