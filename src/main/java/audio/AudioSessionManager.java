package audio;

import io.reactivex.disposables.Disposable;

/**
 * Ends a screen's running subscription (a request or a countdown), if any is still live.
 */
public final class AudioSessionManager {
    private AudioSessionManager() {
    }

    public static void dispose(Disposable session) {
        if (session != null && !session.isDisposed()) {
            session.dispose();
        }
    }

    public static void release(Disposable session) {
        dispose(session);
    }
}
