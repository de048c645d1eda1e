/*
 * End listener for the slide started in SlideInRunnable. When the slide finishes, it hides the
 * container and removes itself from the root's view animator.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.TextBinding;

// Hides the container once the slide-out animation ends
 public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public HideAnimatorListener( ViewGroup viewGroup,
                          TextBinding binding) {
        this.group = viewGroup;
        this.binding = binding;
    }

    public final TextBinding binding;

    public final ViewGroup group;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.group.setVisibility(View.GONE);
        // Removing it stops later animations on the same root from hiding the container again.
        this.binding.root.animate().setListener(null);
    }
}
