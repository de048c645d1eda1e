/*
 * A star-rating dialog that logs a show event, wires two action views and five star images, and
 * loops an animator that feeds AvatarAnimationListener. Each star's click goes to a
 * RatingClickListener given the star's index. setRating redraws the stars through image levels,
 * and onDestroy cancels the endless animator. Back presses are ignored.
 */
package com.pelvario.live.chat.module.dialog;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.utility.DensityUtils;

import app.dialog.AvatarAnimationListener;
import app.dialog.RatingClickListener;

import analytics.EventReporter;

import app.databinding.EditProfileBinding;

public class MiRatingActivity extends MiVideoChatActivity<EditProfileBinding> {


    public boolean isLargeScreen = false;

    public static final int DEFAULT_RATING = 0;
    public int rating = DEFAULT_RATING;

    /**
     * The five star views in display order; the index of each matches the index given to its
     * RatingClickListener and the index setRating compares with.
     */
    public ImageView[] stars;

    public ValueAnimator animator;

    @Override
    public final int getLayoutId() {
        return R.layout.rating_dialog;
    }

    @Override
    public final void init() {
        EventReporter.reportBasicEvent("event_ratingn_dialog_show");
        isLargeScreen = DensityUtils.isLargeScreen();
        binding.imageView1.setOnClickListener(new IntentClickHandler(this, 2));
        binding.textView2.setOnClickListener(new com.google.android.material.textfield.ActionClickHandlers(this, 4));
        stars = new ImageView[]{binding.imageView3, binding.imageView4, binding.imageView5,
                binding.imageView6, binding.imageView7};
        for (int i = 0; i < stars.length; i++) {
            final int index = i;
            stars[i].setOnClickListener(new RatingClickListener(this, index));
        }
        // Counts from 0 to 190 over 3000 ms and repeats indefinitely. It never ends on its own, so
        // onDestroy must cancel it.
        animator = ValueAnimator.ofInt(0, 190);
        animator.addUpdateListener(new AvatarAnimationListener(this));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        // It is cancelled before super.onDestroy, and it is null only if init never ran.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Stars before index rating get level 1, the star at index rating gets level 2, and later
     * stars get level 0. For example, rating 3 gives 1,1,1,2,0, rating 0 gives 2,0,0,0,0, and
     * rating 5 gives all 1s because no index equals 5. stars is assigned in init, so this must not
     * run before init.
     */
    public final void setRating(int rating) {
        this.rating = rating;
        for (int i = 0; i < stars.length; i++) {
            if (i < rating) {
                stars[i].setImageLevel(1);
            } else if (i == rating) {
                stars[i].setImageLevel(2);
            } else {
                stars[i].setImageLevel(0);
            }
        }
    }
}
