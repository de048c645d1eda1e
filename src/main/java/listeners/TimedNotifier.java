package listeners;

import java.util.concurrent.TimeUnit;

/**
 * Part of the crash reporter's bundled Firebase internals: notifies a receiver, with a time unit
 * for its waits.
 */
public final class TimedNotifier {
    public final Object receiver;
    public final TimeUnit unit;

    public TimedNotifier(Object receiver, TimeUnit unit) {
        this.receiver = receiver;
        this.unit = unit;
    }
}
