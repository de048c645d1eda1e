/*
 * Glide listener for the entry button icon: a successful load posts follow-up work to the icon
 * view, and a failed load clears the controller's loading flag.
 */
package app.chat.entry;

import android.graphics.drawable.Drawable;

import androidx.emoji2.text.PostedViewTasks;

import app.databinding.ButtonBinding2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadListener implements RequestListener<Drawable> {
    public final FirstShowCallback callback;
    public final ButtonBinding2 binding;

    public DrawableLoadListener(FirstShowCallback callback, ButtonBinding2 binding) {
        this.callback = callback;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posting defers the work until the icon view's message queue runs it; returning false
        // lets Glide set the drawable on the target as usual.
        binding.icon.post(new PostedViewTasks(binding, 6));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load clears loading so the entry can be requested again.
        callback.controller.loading = false;
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }
}
