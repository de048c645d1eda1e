/*
 * Wraps float keyframes and builds a FloatKeyframeAnimation from them on demand.
 */
package app.animation2;

import java.util.ArrayList;
import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.KeyframeAnimation;
import app.value.Keyframe;

public final class FloatKeyframes
        extends KeyframesBase {

    public FloatKeyframes(ArrayList<Keyframe<Float>>
                                  keyframes) {
        super(keyframes, 1);
    }

    @Override
    public final KeyframeAnimation<Float, Float> createContent() {
        // Each call returns a new animation object; the raw List cast skips the generic check.
        return new app.keyframe.FloatKeyframeAnimation(
                (List) keyframes
        );
    }
}
