package events;

import java.util.ArrayList;

/**
 * Part of the crash reporter's bundled Firebase internals: the listeners of an event hub.
 */
public final class EventHub {
    public final ArrayList<EventListener> listeners = new ArrayList<>();
}
