package tools;

import android.util.Log;

/**
 * Debug log of the greeting messages' progress.
 */
public final class ImageLoader {
    private static final String TAG = "ImageLoader";

    private ImageLoader() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
