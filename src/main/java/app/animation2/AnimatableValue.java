/*
 * Exposes a value's keyframes, whether it is static, and a factory for its animation.
 */
package app.animation2;

import java.util.List;

import app.keyframe.KeyframeAnimation;
import app.value.Keyframe;

public interface AnimatableValue<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();

    KeyframeAnimation<K, A> createContent();
}
