/*
 * Restarts the entry view's breathing light when an animation ends. It first removes all listeners
 * from that animator, so this listener cannot fire again if the animator is reused.
 */
package app.chat.entry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.ChatEntryBinding2;

public final class BreathingLightListener extends AnimatorListenerAdapter {
    public final ChatEntryBinding2 binding;

    public BreathingLightListener(ChatEntryBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        animator.removeAllListeners();
        binding.entryView.startBreathingLight();
    }
}
