/*
 * Ends the reveal started by MatchRevealRunnable. It clears the fragment's animator so the next
 * reveal builds a new one, then posts the overlay cleanup after 400 ms.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final FaChatMatchFragment fragment;

    public RevealAnimatorListener(FaChatMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        fragment.animator = null;
        fragment.handler.postDelayed(new MatchWaitingPageRunnable(fragment, 1), 400);
    }
}
