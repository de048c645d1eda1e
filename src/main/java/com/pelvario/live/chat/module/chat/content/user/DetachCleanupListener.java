/*
 * Runs once, when the tip's root view leaves the window. It unregisters itself, removes any
 * Runnable found in the root's tag from the view's queue, stops the root's view animator and sets
 * the enclosing layout to GONE.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.TextBinding;

// Cancels the pending slide and the running animation and hides the container when the tip view detaches
public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public DetachCleanupListener(ConstraintLayout constraintLayout, TextBinding binding) {
        this.binding = binding;
        this.layout = constraintLayout;
    }

    public final TextBinding binding;
    public final ViewGroup layout;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        TextBinding textBinding = this.binding;
        // Unregistering first means a later detach of the same root does not repeat this cleanup.
        textBinding.root.removeOnAttachStateChangeListener(this);
        // The pending step is found through the root's tag, so nothing is removed when the tag
        // holds anything else.
        if (textBinding.root.getTag() instanceof Runnable) {
            View view2 = textBinding.root;
            view2.removeCallbacks((Runnable) view2.getTag());
        }

        // Clearing the listener before cancel keeps the cancel from reaching the old animation
        // listener.
        this.binding.root.animate().setListener(null);
        this.binding.root.animate().cancel();
        this.layout.setVisibility(View.GONE);
    }
}
