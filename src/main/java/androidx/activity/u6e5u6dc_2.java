package androidx.activity;

import java.io.Closeable;
import java.io.IOException;

/**
 * The app's shared helper object: handed to ConfigPreferences as its key crypter, and the home of
 * small static helpers.
 */
public class u6e5u6dc_2 {

    /** Closes each non-null stream, ignoring close failures. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
