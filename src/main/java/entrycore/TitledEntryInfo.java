package entrycore;

import entrymodel.EntryRecord;

/**
 * An entry model with a title and a label, of a kind: 0 an entry whose one-time first-show button
 * comes before its icon, 1 one that also stacks a result page under its icon.
 */
public abstract class TitledEntryInfo extends EntryRecord {
    public final String title;
    public final String label;
    public final int kind;

    public TitledEntryInfo(int type, boolean enabled, String title, String label, int kind) {
        super(type, enabled);
        this.title = title;
        this.label = label;
        this.kind = kind;
    }
}
