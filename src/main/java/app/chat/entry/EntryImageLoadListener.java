/*
 * Watches the Glide load of the entry image. On success it posts a PostRunnable of kind 1 with the
 * presenter, the badge view and the entry view onto the entry view's queue; failures are left to
 * Glide.
 */
package app.chat.entry;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelvario.live.chat.module.activities.view.ChatEntryView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import tasks.PostRunnable;

public final class EntryImageLoadListener implements RequestListener<Drawable> {
    public final ChatEntryView entryView;
    public final ChatEntryPresenter presenter;
    public final View view;

    public EntryImageLoadListener(View v2, ChatEntryPresenter p, ChatEntryView v1) {
        this.presenter = p;
        this.entryView = v1;
        this.view = v2;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's normal path.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable res, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
        ChatEntryPresenter present = presenter;
        View target = view;
        View entry = entryView;
        // Posting defers the work until after the current frame pass, when Glide has set the
        // drawable.
        entry.post(new PostRunnable(1, present, target, entry));
        // False lets Glide go on to place the drawable into the target.
        return false;
    }
}
