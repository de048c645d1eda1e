package androidx.mediarouter.media;

/**
 * Holder of the media route state that a deferred action resets.
 */
public final class u6e5u6da_2 {

    /** A pending route change; -1 in ۥۚ means none. */
    public static final class u6e6u6d6_2 {
        public int ۥۚ;
    }
}
