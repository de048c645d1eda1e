/*
 * Hides the animated view inside the binding's inner layout once an animation ends. A cancelled
 * Animator also calls onAnimationEnd, so a cancel hides it as well.
 */
package com.pelvario.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.LiveCallingBinding;

public final class HideViewAnimatorListener extends AnimatorListenerAdapter {

    public final LiveCallingBinding binding;

    public HideViewAnimatorListener(LiveCallingBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        binding.innerLayout.animatedView.setVisibility(View.GONE);
    }
}
