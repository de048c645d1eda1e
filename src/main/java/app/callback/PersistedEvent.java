/*
 * Gives an abstract view of a stored event: its numeric id, its transport context and its payload.
 */
package app.callback;

import transport.TransportEvent;
import transport.TransportContext;

public abstract class PersistedEvent {

    public abstract long getId();

    public abstract TransportContext getContext();

    public abstract TransportEvent getPayload();
}
