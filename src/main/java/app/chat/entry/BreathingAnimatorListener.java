/*
 * Restarts the view's breathing light each time an attached animation ends, so the effect loops.
 */
package app.chat.entry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvario.live.chat.module.activities.view.ChatEntryView;

public final class BreathingAnimatorListener extends AnimatorListenerAdapter {
    public final ChatEntryView view;

    public BreathingAnimatorListener(ChatEntryView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Clearing listeners first keeps the ended animator from holding this listener while
        // startBreathingLight begins the next cycle.
        animation.removeAllListeners();
        view.startBreathingLight();
    }
}
