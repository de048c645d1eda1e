/*
 * Used as an animator listener, it sets one field of the given ExpandableTransformationBehavior
 * back to null when the animation ends, so the behavior no longer holds that value afterwards.
 */
package app.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  public final ExpandableTransformationBehavior behavior;

  public AnimationEndListener(ExpandableTransformationBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.behavior.ۦٔ = null;
  }
}
