/*
 * Contract for an item exposing its jid and a mutable integer state.
 */
package app.target;

public interface JidHolder {
    String getJid();

    void setState(int state);

    int getState();
}
