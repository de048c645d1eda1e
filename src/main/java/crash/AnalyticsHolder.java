package crash;

import java.util.ArrayList;

import listeners.ListenerSet;
import listeners.TimedNotifier;

/**
 * Part of the crash reporter's bundled Firebase internals: handlers waiting for analytics, and the
 * listener set and notifier once it is there.
 */
public final class AnalyticsHolder {
    public final ArrayList pendingHandlers = new ArrayList();
    public ListenerSet listenerSet;
    public TimedNotifier notifier;
}
