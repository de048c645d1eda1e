/*
 * Animator listener used for fade-ins; its end callback only forwards to the base adapter.
 */
package app.chat.greet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeInListener extends AnimatorListenerAdapter {


    public FadeInListener() {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
