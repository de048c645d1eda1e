/*
 * Glide listener for the main entry icon. A failed load clears the controller's iconAdded flag, so
 * showIcon and hideIcon then return without acting. A successful load schedules a relayout. Both
 * methods return false, so Glide still applies its usual error or resource handling to the target.
 */
package app.chat.entry;

import android.graphics.drawable.Drawable;

import app.databinding.ChatEntryBinding2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class EntryIconLoadListener implements RequestListener<Drawable> {
    public final MainEntryController owner;
    public final ChatEntryBinding2 binding;

    public EntryIconLoadListener(MainEntryController owner, ChatEntryBinding2 binding) {
        this.owner = owner;
        this.binding = binding;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        owner.iconAdded = false;
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posted rather than called directly because Glide puts the drawable into the target only
        // after this returns false; the queued layout pass then measures the new drawable.
        binding.entryView.post(() -> binding.entryView.requestLayout());
        return false;
    }
}
