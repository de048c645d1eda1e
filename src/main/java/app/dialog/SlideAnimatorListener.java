/*
 * Animation update handler for a rating dialog. It slides the guide image by the animated value in
 * dp, mirrored for right-to-left layouts, fades the image near the end, and selects the star at
 * the current position.
 */
package app.dialog;

import android.animation.ValueAnimator;

import com.pelvario.live.chat.utility.DensityUtils;

public final class SlideAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final RatingDialog dialog;

    public SlideAnimatorListener(RatingDialog ratingDialog)
    {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        int value = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        int direction;
        // In right-to-left layouts the translation is negative, so the image moves left.
        if (this.dialog.isRtl)
        {
            direction = -1;
        }
        else
        {
            direction = 1;
        }
        // Fade the guide image out over the last part of the slide
        if (value < 180)
        {
            this.dialog.binding.imageView2.setImageAlpha(255);
        }
        else
        {
            // From 180 on, alpha is (190 - value) * 25, so 180 gives 250, 185 gives 125 and 190
            // gives 0.
            this.dialog.binding.imageView2.setImageAlpha((190 - value) * 25);
        }
        this.dialog.binding.imageView2.setTranslationX(DensityUtils.dpToPx(value) * direction);
        // Each 45 units moves one star: 0 to 44 selects 0, 90 selects 2 and 180 selects 4. Here
        // false is passed, whereas a tap passes true.
        this.dialog.selectStar(value / 45, false);
    }
}
