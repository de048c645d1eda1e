package entrycore;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;

import app.result.ProfileUtils;
import campaign.ActivityEntry;
import chat.entry.ActivityEntries;
import entry.EntryHandle;
import entrymodel.EntryModel;
import entrymodel.EntryState;

/**
 * Base of an activity entry shown on a screen: it holds the activity, the entry's state and model,
 * whether its icon request is under way and whether the user dismissed it.
 */
public abstract class BaseEntryController implements EntryHandle {
    public final ActivityEntries manager;
    public final EntryState state;
    public EntryModel model;
    public boolean loading;
    public boolean dismissed;

    public BaseEntryController(ActivityEntries manager, EntryState state) {
        this.manager = manager;
        this.state = state;
        this.model = state != null ? state.model : null;
    }

    /**
     * Fetches the url into the image cache ahead of use.
     */
    public static void openUrl(String url) {
        Glide.with(App.instance).load(url).preload();
    }

    public boolean isShown() {
        return canShow();
    }

    /**
     * Puts the entry on a screen: root is the screen's root view, parent where the entry goes (may
     * be null) and holder what the screen hands the entry (its ViewCallback, or a dismiss
     * listener). Nothing happens while a request is under way or when the entry may not show.
     */
    public void attachTo(ViewGroup root, ViewGroup parent, Object holder) {
        if (!loading && canShow()) {
            onBind(root, parent, holder);
        }
    }

    public void onBind(ViewGroup parent, ViewGroup container, Object viewHolder) {
        onShow(parent, container, viewHolder);
    }

    public boolean canShow() {
        return isEntryEnabled();
    }

    public void onResume() {
        showTitles();
    }

    public void onPause() {
    }

    public void onDestroy() {
        release();
    }

    public void onHide() {
    }

    @Override
    public void show() {
        showIcon();
    }

    @Override
    public void hide() {
        hideIcon();
    }

    // The main entry's names for the same steps (MainEntryController)

    public void onShow(ViewGroup entryView, ViewGroup container, Object holder) {
    }

    public boolean isEntryEnabled() {
        return false;
    }

    /** Fetches the entry's images ahead of use. */
    public void showTitles() {
    }

    public void showIcon() {
    }

    public void hideIcon() {
    }

    public void release() {
    }

    /** Whether the entry took the back press (closed a page it shows). */
    public boolean onBackPressed() {
        return false;
    }

    /** An entry image fetched (ProfileUtils.loadImageInfo): onResourceReady gets its ImageInfo. */
    public interface LoadCallback extends ActivityEntry.Callback<ProfileUtils.ImageInfo> {
        void onResourceReady(Object result);

        @Override
        default void onNext(ProfileUtils.ImageInfo info) {
            onResourceReady(info);
        }
    }
}
