/*
 * Declares a closeable store of transport events grouped by transport context. It also keeps a
 * next call time per context, checks for pending events, marks events as failed and gives a total
 * event count.
 */
package app.callback;

import java.io.Closeable;

import transport.TransportEvent;
import transport.TransportContext;

public interface EventStore extends Closeable {

    Iterable<TransportContext> loadContexts();

    long getNextCallTime(TransportContext context);

    /**
     * The returned object is the stored form of the event, which is later passed back to
     * deleteEvents or markEventsAsFailed.
     */
    PersistedEvent persistEvent(TransportContext context, TransportEvent event);

    void deleteEvents(Iterable<PersistedEvent> events);

    Iterable<PersistedEvent> loadEvents(TransportContext context);

    boolean hasPendingEvents(TransportContext context);

    void setNextCallTime(long time, TransportContext context);

    void markEventsAsFailed(Iterable<PersistedEvent> events);

    int getEventCount();

}
