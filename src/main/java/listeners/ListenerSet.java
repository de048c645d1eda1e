package listeners;

import java.util.ArrayList;

import handlers.EventHandler;

/**
 * Part of the crash reporter's bundled Firebase internals: the handlers an analytics listener
 * passes events to.
 */
public final class ListenerSet {
    public final ArrayList<EventHandler> handlers = new ArrayList<>();

    public final void add(EventHandler handler) {
        handlers.add(handler);
    }
}
