/*
 * Turns each animated value into the spinner's rotation angle, rounded down to a multiple of 30,
 * and asks the drawable to redraw.
 */
package ui.loading;

import android.animation.ValueAnimator;

public final class VisibilityAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final SpinnerDrawable drawable;

   public VisibilityAnimatorListener(SpinnerDrawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int value = (Integer)animator.getAnimatedValue();
      SpinnerDrawable drawable = this.drawable;
      // Snap the rotation to whole 30-degree steps.
      drawable.angle = value / 30 * 30;
      drawable.invalidateSelf();
   }
}
