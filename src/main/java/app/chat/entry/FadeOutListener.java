/*
 * Ends a fade-out by clearing the set's listeners and setting the faded frame to GONE (8), whether
 * the animation finishes or is cancelled.
 */
package app.chat.entry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final AnimatorSet set;
    public final ViewGroup layout;

    public FadeOutListener(AnimatorSet set, FrameLayout layout) {
        this.set = set;
        this.layout = layout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationEnd(animator);
        // Both paths remove every listener from the set, so the set holds no callbacks once it is
        // done.
        set.removeAllListeners();
        layout.setVisibility(8);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        set.removeAllListeners();
        layout.setVisibility(8);
    }
}
