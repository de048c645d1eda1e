/*
 * Forwards the end of an animation to a result callback: when the animator finishes, the stored
 * callback receives a null result.
 */
package app.videocall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvario.live.chat.utility.ResultCallback;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final ResultCallback callback;

    public AnimatorEndListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A null callback is allowed, and the end of the animation is then ignored.
        if (callback != null) {
            callback.onResult(null);
        }
    }

}
