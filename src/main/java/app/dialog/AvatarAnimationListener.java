/*
 * Drives an avatar animation on a rating screen: each animated integer moves the image sideways,
 * fades it out near the end and maps the value to a rating step.
 */
package app.dialog;

import android.animation.ValueAnimator;

import com.pelvario.live.chat.module.dialog.MiRatingActivity;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.EditProfileBinding;

public final class AvatarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final MiRatingActivity activity;

    public AvatarAnimationListener(MiRatingActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // Under right-to-left layout the image moves in the opposite direction along x.
        int orientation = DensityUtils.isRtl() ? -1 : 1;
        // Alpha stays full below 180 and then drops by 25 per step, from 250 at 180 to 0 at 190.
        if (value < 180) {
            ((EditProfileBinding) activity.binding).imageView2.setImageAlpha(255);
        } else {
            ((EditProfileBinding) activity.binding).imageView2.setImageAlpha((190 - value) * 25);

        }
        ((EditProfileBinding) activity.binding).imageView2.setTranslationX(DensityUtils.toPx(value) * orientation);
        // Integer division gives steps of 45: 44 gives 0, 90 gives 2 and 180 gives 4.
        activity.setRating(value / 45);
    }
}
