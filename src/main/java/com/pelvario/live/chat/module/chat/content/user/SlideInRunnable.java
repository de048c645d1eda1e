/*
 * Animates the tip's root 100 dp upward over 200 ms. HideAnimatorListener gets the container so it
 * is hidden when the slide ends. DetachCleanupListener removes whichever Runnable the root's tag
 * holds, so a detach can cancel this step before it runs.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.TextBinding;

// Slides the tip up and hides its container if the activity is still alive
public final class SlideInRunnable implements Runnable {
    public SlideInRunnable(UnlockStub stub, Activity activity, TextBinding binding, ConstraintLayout constraintLayout) {
        this.stub = stub;
        this.activity = activity;
        this.binding = binding;
        this.layout = constraintLayout;
    }

    public final Activity activity;
    public final ViewGroup layout;

    public final UnlockStub stub;

    public final TextBinding binding;

    @Override
    public void run() {
        this.stub.getClass();
        // If the activity is no longer alive, no animation or listener starts, so the container
        // keeps its current visibility.
        if (UIHelper.isActivityAlive(this.activity)) {
            TextBinding textBinding = this.binding;
            textBinding.root.animate()
                    .translationY(DensityUtils.dpToPx(-100))
                    .setDuration(200)
                    .setListener(new HideAnimatorListener(this.layout, textBinding))
                    .start();

        }
    }
}
