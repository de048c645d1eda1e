package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.LiveCallingBinding;

/**
 * Hides the matching layout once the call screen's circular reveal has finished.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final LiveCallingBinding binding;

    public RevealAnimatorListener(LiveCallingBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        binding.matchingBinding.getRoot().setVisibility(View.GONE);
    }
}
