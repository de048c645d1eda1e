package app.listeners;

/**
 * Callbacks for playback state changes.
 */
public interface PlaybackListener {
    void onPlay();

    void onPause();

    void onResume();

    void onStop();

    void onComplete();
}
