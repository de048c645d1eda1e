package entry;

import activity.EntryType;

/**
 * Looks up the entries of the current activity by where they are shown.
 */
public interface EntryManager {
    EntryHandle getEntry(EntryType type);
}
