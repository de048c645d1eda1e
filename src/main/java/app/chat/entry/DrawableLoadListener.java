package app.chat.entry;

import android.graphics.drawable.Drawable;

import androidx.emoji2.text.u6e6u61a_2;

import app.databinding.ButtonBinding2;
import app.imageload.ResourceListener;
import app.loaderror.LoadError;

/**
 * Image load result for the first-show button.
 */
public final class DrawableLoadListener implements ResourceListener<Drawable> {
    public final FirstShowCallback callback;
    public final ButtonBinding2 binding;

    public DrawableLoadListener(FirstShowCallback callback, ButtonBinding2 binding) {
        this.callback = callback;
        this.binding = binding;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        // Posted to the image view so the update runs on its message queue after layout.
        binding.imageView.post(new u6e6u61a_2(binding, 6));
    }

    @Override
    public final void onLoadFailed(LoadError e) {
        // A failed load clears requesting so the entry can be requested again.
        callback.presenter.requesting = false;
    }
}
