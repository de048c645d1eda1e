package androidx.mediarouter.media;

/**
 * Merged callback class (R8): built as new AnalyticsEventReceiver(target, type). Type 3 is the crash reporter's
 * receiver of analytics events, bound to the AnalyticsConnector it registered with
 * (FallbackListener.onReady hands it to a TimedNotifier); no other type is built.
 */
public final class AnalyticsEventReceiver {
    public final Object target;
    public final int type;

    public AnalyticsEventReceiver(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
