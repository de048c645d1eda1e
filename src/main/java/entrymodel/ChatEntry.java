package entrymodel;

import chat.entry.ActivityEntries;

/**
 * The chat entry of an activity: the icon url, the tip shown beside it and the gift a click on it
 * sends.
 */
public final class ChatEntry extends EntryRecord {
    public final Info info;

    public ChatEntry(int type, boolean enabled, Info info) {
        super(type, enabled);
        this.info = info;
    }

    /**
     * Null when the activity has no chat entry.
     */
    public static ChatEntry from(ActivityEntries entries) {
        if (entries == null || !entries.hasChatEntry()) {
            return null;
        }
        return new ChatEntry(0, true, new Info(entries.getChatEntry().icon, entries.getChatEntry().tip, entries.giftId));
    }

    public Info getInfo() {
        return info;
    }

    public static final class Info {
        public final String url;
        public final String title;
        public final String giftId;

        public Info(String url, String title, String giftId) {
            this.url = url;
            this.title = title;
            this.giftId = giftId;
        }
    }
}
