package playback;

/**
 * Playback events of a wrapped video player; each defaults to doing nothing.
 */
public interface PlayerListener {
    default void onPrepared() {
    }

    default void onComplete() {
    }

    default void onError(String reason) {
    }
}
