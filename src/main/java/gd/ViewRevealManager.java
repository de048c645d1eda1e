package gd;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Makes the circular reveal animators of a RevealViewGroup's children (the platform's clip).
 */
public final class ViewRevealManager {

    public Animator createAnimator(View child, int centerX, int centerY, float startRadius, float endRadius) {
        return ViewAnimationUtils.createCircularReveal(child, centerX, centerY, startRadius, endRadius);
    }
}
