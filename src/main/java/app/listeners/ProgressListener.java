/*
 * Callback interface of eight no-argument methods; none passes a value to the implementer.
 */
package app.listeners;

public interface ProgressListener {
    void onProgressChanged();

    void onStartTracking();

    void onStopTracking();

    void onBuffering();

    void onBufferingEnd();

    void onSeekStart();

    void onSeekEnd();

    void onDurationChanged();
}
