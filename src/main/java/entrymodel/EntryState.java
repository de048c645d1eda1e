package entrymodel;

import app.preferences.ConfigPreferences;

/**
 * Per-entry state: the model the entry shows, whether the user dismissed it and whether its
 * first-show button was shown (kept for the activity by markShown).
 */
public final class EntryState {
    public final EntryModel model;
    public boolean dismissed;
    public boolean shown;
    /** Kind-1 entries of the older layout; the server's entries are not. */
    public boolean legacyMode;
    /** The activity whose entry this is. */
    public String activityId;

    public EntryState(EntryModel model) {
        this.model = model;
    }

    /** Remembers that the first-show button of this activity's entry was shown. */
    public static void markShown(EntryState state) {
        ConfigPreferences.getInstance().setString("main_entry_shown", state.activityId);
    }
}
