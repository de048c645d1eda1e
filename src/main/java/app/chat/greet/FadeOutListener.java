/*
 * Animator listener whose end callback only forwards to the base adapter, adding nothing else.
 */
package app.chat.greet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
