/*
 * Small helpers that fade views in and out with property animations, cancelling any running
 * animation first so that two never compete.
 */
package app.chat.greet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewAnimUtil {

    /** Stops any animation running on the view. */
    public static void stop(View view) {
        view.animate().cancel();
        view.clearAnimation();
    }

    public static void fadeOutAndHide(View view) {
        // Views that are already hidden are left alone; 8 is View.GONE.
        if (view.getVisibility() == 8) return;
        view.animate().cancel();
        view.animate().alpha(0.0F).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding only at the end keeps the fade visible, and alpha stays at 0 afterwards.
                view.setVisibility(View.GONE);
            }
        }).setDuration(500L).start();
    }

    public static void showTextAndFadeIn(String text, LinearLayout layout, TextView textView) {
        layout.animate().cancel();
        // Alpha is reset to 0 before showing, so the fade starts transparent even after
        // fadeOutAndHide.
        layout.setAlpha(0.0F);
        layout.setVisibility(0);
        textView.setText(text);
        layout.animate().alpha(1.0F).setListener(new FadeInListener()).setDuration(1000L).start();
    }
}
