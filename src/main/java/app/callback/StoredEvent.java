package app.callback;

import transport.TransportContext;
import transport.TransportEvent;

/**
 * An event read back from the store, with its row id.
 */
public final class StoredEvent extends PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final TransportEvent event;

    public StoredEvent(long id, TransportContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getContext() {
        return context;
    }

    @Override
    public TransportEvent getPayload() {
        return event;
    }
}
