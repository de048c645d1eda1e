package androidx.mediarouter.media;

/**
 * Holder of the media route state that a deferred action resets.
 */
public final class RouteState {

    /** A pending route change; -1 in ۥۚ means none. */
    public static final class PendingRouteChange {
        public int ۥۚ;
    }
}
