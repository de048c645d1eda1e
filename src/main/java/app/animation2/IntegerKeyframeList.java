/*
 * Wraps integer keyframes held in an ArrayList and builds an IntegerKeyframeAnimation from them.
 */
package app.animation2;

import java.util.ArrayList;
import java.util.List;

import app.animatable.KeyframesBase;
import app.keyframe.KeyframeAnimation;
import app.value.Keyframe;

public final class IntegerKeyframeList
        extends KeyframesBase {

    public IntegerKeyframeList(ArrayList<Keyframe<Integer>> keyframesList) {
        super(keyframesList, 1);
    }

    @Override
    public final KeyframeAnimation<Integer, Integer> createContent() {
        // Each call returns a new animation object over the keyframes field inherited from
        // KeyframesBase.
        return new app.keyframe.IntegerKeyframeAnimation(
                (List) keyframes
        );
    }
}
