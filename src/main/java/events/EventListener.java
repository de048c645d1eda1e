package events;

import payload.EventPayload;

/**
 * Part of the crash reporter's bundled Firebase internals: receives the hub's events.
 */
public interface EventListener {
    void onEvent(EventPayload payload);
}
