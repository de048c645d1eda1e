/*
 * Click handler for a rating activity. On a tap it hides two views of the activity's binding (8 is
 * GONE), shows its edit text (0 is VISIBLE), cancels any animator, and applies the rating fixed at
 * construction.
 */
package app.dialog;

import android.view.View;

import com.pelvario.live.chat.module.dialog.MiRatingActivity;

import app.databinding.EditProfileBinding;

public final class RatingClickListener implements View.OnClickListener
{
    public final int rating;
    public final MiRatingActivity activity;

    public RatingClickListener(MiRatingActivity miRatingActivity, int i)
    {
        this.activity = miRatingActivity;
        this.rating = i;
    }

    @Override
    public final void onClick(View view)
    {
        ((EditProfileBinding) this.activity.binding).imageView2.setVisibility(8);
        ((EditProfileBinding) this.activity.binding).textView3.setVisibility(8);
        ((EditProfileBinding) this.activity.binding).editText.setVisibility(0);
        // The animator field may be null, so it is cancelled only when present.
        if (this.activity.animator != null)
        {
            this.activity.animator.cancel();
        }
        this.activity.setRating(this.rating);
    }
}
