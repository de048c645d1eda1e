/*
 * Wraps GradientColor keyframes and builds a GradientColorKeyframeAnimation from them on demand.
 */
package app.animation2;

import java.util.ArrayList;
import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.GradientColorKeyframeAnimation;
import app.keyframe.KeyframeAnimation;
import app.model.GradientColor;
import app.value.Keyframe;

public final class PathKeyframes
        extends KeyframesBase {

    public PathKeyframes(ArrayList<Keyframe<GradientColor>>
                                  keyframes) {
        super(keyframes, 1);
    }

    @Override
    public final KeyframeAnimation<GradientColor, GradientColor> createContent() {
        // Each call returns a new animation object over the keyframes field inherited from
        // KeyframesBase.
        return new GradientColorKeyframeAnimation(
                (List) keyframes
        );
    }
}
