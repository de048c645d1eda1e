/*
 * Wraps integer keyframes from any List type and builds a SingleIntegerKeyframeAnimation rather
 * than an IntegerKeyframeAnimation.
 */
package app.animation2;

import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.KeyframeAnimation;
import app.keyframe.SingleIntegerKeyframeAnimation;
import app.value.Keyframe;

public final class IntegerKeyframes
        extends KeyframesBase {

    public IntegerKeyframes(List<Keyframe<Integer>> keyframesList) {
        super(keyframesList, 1);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> createContent() {
        // Each call returns a new animation object; the raw List cast bypasses the generic check.
        return new SingleIntegerKeyframeAnimation(
                (List) keyframes
        );
    }
}
