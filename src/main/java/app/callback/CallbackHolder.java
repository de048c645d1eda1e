package app.callback;

import java.io.File;

/**
 * Holds the callback told when a requested file is on disk.
 */
public final class CallbackHolder {
    public interface Callback {
        void onFileReady(File file);
    }
}
