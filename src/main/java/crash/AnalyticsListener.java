package crash;

import listeners.ListenerSet;
import listeners.TimedNotifier;

/**
 * Part of the crash reporter's bundled Firebase internals: the listener registered with analytics.
 */
public final class AnalyticsListener {
    public ListenerSet listenerSet;
    public TimedNotifier notifier;
}
