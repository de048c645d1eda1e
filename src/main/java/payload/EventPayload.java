package payload;

/**
 * Part of the crash reporter's bundled Firebase internals: an event handed to the hub's listeners.
 */
public final class EventPayload {
    public final Object data;

    public EventPayload(Object data) {
        this.data = data;
    }
}
