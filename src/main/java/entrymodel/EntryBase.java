package entrymodel;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;

import chat.entry.ActivityEntries;

/**
 * Base of an activity entry shown on a screen: it holds the activity, the entry's state and model,
 * and whether its icon request is under way.
 */
public abstract class EntryBase {
    public final ActivityEntries activity;
    public final EntryState state;
    public EntryModel model;
    public boolean loading;

    public EntryBase(ActivityEntries activity, EntryState state) {
        this.activity = activity;
        this.state = state;
        this.model = state != null ? state.model : null;
    }

    /**
     * Fetches the url into the image cache ahead of use.
     */
    public static void openUrl(String url) {
        Glide.with(App.instance).load(url).preload();
    }

    /**
     * parent is the screen's root, container where the entry goes (may be null) and viewHolder the
     * screen's ViewCallback.
     */
    public abstract void onBind(ViewGroup parent, ViewGroup container, Object viewHolder);

    public abstract boolean canShow();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onHide();
}
