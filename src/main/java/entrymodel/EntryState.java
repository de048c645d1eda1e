package entrymodel;

/**
 * Per-entry state: the model the entry shows and whether the user dismissed it.
 */
public final class EntryState {
    public final EntryModel model;
    public boolean dismissed;

    public EntryState(EntryModel model) {
        this.model = model;
    }
}
