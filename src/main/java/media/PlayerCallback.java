/*
 * Receives playback start, stop and error events from AudioPlayer.
 */
package media;

public interface PlayerCallback {
    void onStarted();

    void onStopped();

    void onError();
}
