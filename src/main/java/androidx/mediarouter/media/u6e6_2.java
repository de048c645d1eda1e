package androidx.mediarouter.media;

/**
 * Merged callback class (R8): built as new u6e6_2(target, type). Type 3 is the crash reporter's
 * receiver of analytics events, bound to the AnalyticsConnector it registered with
 * (FallbackListener.onReady hands it to a TimedNotifier); no other type is built.
 */
public final class u6e6_2 {
    public final Object target;
    public final int type;

    public u6e6_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
