package entrymodel;

/**
 * The data behind an activity entry.
 */
public interface EntryModel {
    boolean isEnabled();
}
