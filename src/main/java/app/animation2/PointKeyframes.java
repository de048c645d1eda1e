/*
 * Wraps PointF keyframes and builds a PointKeyframeAnimation from them on demand.
 */
package app.animation2;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.KeyframeAnimation;
import app.keyframe.PointKeyframeAnimation;
import app.value.Keyframe;

public final class PointKeyframes
        extends KeyframesBase {

    public PointKeyframes(ArrayList<Keyframe<PointF>>
                                  keyframes) {
        super(keyframes, 1);
    }

    @Override
    public final KeyframeAnimation<PointF, PointF> createContent() {
        // Each call returns a new animation; CrashlyticsBridge also builds this type when its
        // first keyframe is static.
        return new PointKeyframeAnimation(
                (List) keyframes
        );
    }
}
