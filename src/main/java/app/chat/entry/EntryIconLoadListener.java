package app.chat.entry;

import android.graphics.drawable.Drawable;

import app.databinding.ChatEntryBinding2;
import imageengine.ImageLoadException;
import imagerequest.ImageRequestListener;

/**
 * Watches the entry icon image. A failure clears the owner's iconAdded, so showIcon and hideIcon
 * stop acting on it.
 */
public final class EntryIconLoadListener implements ImageRequestListener<Drawable> {
    public final MainEntryController owner;
    public final ChatEntryBinding2 binding;

    public EntryIconLoadListener(MainEntryController owner, ChatEntryBinding2 binding) {
        this.owner = owner;
        this.binding = binding;
    }


    @Override
    public void onLoadFailed(ImageLoadException e) {
        owner.iconAdded = false;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        // The layout request is posted so it runs after the drawable is set on the view.
        binding.iconView.post(() -> binding.iconView.requestLayout());
    }
}
