/*
 * Read access to a Flags and a Counter, implemented by SessionState.
 */
package app.model2;

public interface StateHolder {
    Flags getFlags();

    Counter getCounter();
}
