/*
 * Event carrying the new connection state, published under the base class's connection-change
 * name.
 */
package app.event;

public final class ConnectionEvent extends BaseEvent {
    public enum ConnectionState {
        connected,
        disconnected,
        lost
    }

    public final ConnectionState state;

    public ConnectionEvent(ConnectionState state) {
        this.state = state;
    }
}
