/*
 * Immutable server address built from host, name, path and a port given as text.
 */
package app.model3;

public final class ServerEndpoint {
    public final String host;
    public final String name;
    public final int port;
    public final String path;

    public ServerEndpoint(String host, String name, String port, String path) {
        this.host = host;
        this.name = name;
        // Integer.valueOf throws NumberFormatException on a null or non-numeric port, so the
        // constructor fails.
        this.port = Integer.valueOf(port);
        this.path = path;
    }
}
