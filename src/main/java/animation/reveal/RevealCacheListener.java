/*
 * Ties a circular-reveal widget's cache to an animation's lifetime. The widget's reveal cache is
 * built when the animation starts and destroyed when it ends.
 */
package animation.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealCacheListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget view;

    public RevealCacheListener(CircularRevealWidget widget) {
        this.view = widget;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Freeing the cache here pairs with building it in onAnimationStart, so the cache exists
        // only while the animation runs.
        this.view.destroyCircularRevealCache();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        this.view.buildCircularRevealCache();
    }
}
