/*
 * Lottie view whose changeVisibility fades it in and out and ties the fades to playback: the
 * Lottie animation is cancelled as a fade-out begins and played once a fade-in ends. Unlike the
 * layout variants, the hide branch checks no current state, so asking for GONE while INVISIBLE
 * still runs a fade. Each fade-out ends with the view GONE and alpha back at 1.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public class AppearLottieAnimationView extends LottieAnimationView {

    /**
     * Set while a fade-out runs and the view still reports VISIBLE, so a VISIBLE request can pass
     * the first guard and take over.
     */
    private boolean hiding;

    public AppearLottieAnimationView(Context context) {
        super(context);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void changeVisibility(int visibility){
        // Same-state requests are skipped unless a hide fade is still running. Other states have no
        // further guard, so each call starts a new fade.
        if (getVisibility() == visibility && !hiding) return;
        switch (visibility){
            case View.VISIBLE: {
                // Cancelling first stops a running fade-out, and setting alpha to 0 makes the
                // fade-in start from transparent.
                animate().cancel();
                hiding = false;
                setAlpha(0);
                animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Playback begins only after the view is fully opaque, not when the
                        // fade-in starts.
                        playAnimation();
                    }
                }).start();
                break;
            }
            case View.INVISIBLE:
            case View.GONE: {
                hiding = true;
                animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Playback stops as soon as the fade-out begins, not when the view finally
                        // becomes GONE.
                        cancelAnimation();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        setVisibility(View.GONE);
                        setAlpha(1);
                        hiding = false;
                        animation.removeAllListeners();
                    }
                }).start();
                break;
            }
        }
    }

}
