package entrymodel;

/**
 * An entry model with its type (0 for the chat entry) and whether it is switched on.
 */
public abstract class EntryRecord implements EntryModel {
    public final int type;
    public final boolean enabled;

    public EntryRecord(int type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
