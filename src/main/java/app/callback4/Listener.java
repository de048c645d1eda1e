/*
 * Callback interface with one no-argument method that signals some work has finished.
 */
package app.callback4;

public interface Listener {
    void onFinished();
}
