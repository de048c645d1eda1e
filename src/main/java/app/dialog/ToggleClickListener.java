/*
 * Click handler for one star of a rating dialog that hides the guide image, cancels any running
 * animator, and selects the star at its fixed index with the flag set to true.
 */
package app.dialog;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener
{
    public final int index;
    public final RatingDialog dialog;

    public ToggleClickListener(RatingDialog ratingDialog, int i)
    {
        this.dialog = ratingDialog;
        this.index = i;
    }

    @Override
    public final void onClick(View view)
    {
        this.dialog.binding.imageView2.setVisibility(8);
        // The animator may be null, so it is cancelled only when present.
        if (this.dialog.animator != null)
        {
            this.dialog.animator.cancel();
        }
        this.dialog.selectStar(this.index, true);
    }
}
