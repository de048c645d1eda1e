package entry;

import activity.EntryType;
import entrycore.BaseEntryController;

/**
 * Looks up the entries of the current activity by where they are shown.
 */
public interface EntryManager {
    BaseEntryController getEntry(EntryType type);
}
