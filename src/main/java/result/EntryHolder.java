package result;

import entry.EntryManager;

/**
 * The current activity's entries, and the page state the activity page sets (8 while it is shown,
 * 0 once it is gone).
 */
public final class EntryHolder {
    public static int state;
    public static EntryManager entryManager;
}
