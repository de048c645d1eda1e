/*
 * Runs when RatingDialog's slide-up animation finishes. It re-enables the close image and both
 * text views, then gives textView2 an ActionClickListener built from this listener and the value
 * 5.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.payment.ActionClickListener;

public final class RatingAnimationListener extends AnimatorListenerAdapter
{
	public final RatingDialog dialog;

	public RatingAnimationListener(RatingDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onAnimationEnd(Animator animator)
	{
		dialog.binding.imageView1.setEnabled(true);
		dialog.binding.textView1.setEnabled(true);
		dialog.binding.textView2.setEnabled(true);

		dialog.binding.textView2.setOnClickListener(new ActionClickListener(this, 5));
	}
}
