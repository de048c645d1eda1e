package util;

import android.util.Log;

/**
 * Log helper for failures that are handled and only reported.
 */
public final class ImageLoader {

    public static void logError(Throwable error) {
        Log.e("ImageLoader", String.valueOf(error), error);
    }
}
