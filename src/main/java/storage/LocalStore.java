package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local key-value store, opened once when the notification module starts.
 */
public final class LocalStore {
    public static volatile LocalStore instance;

    public final SharedPreferences prefs;

    public LocalStore(Context context) {
        this.prefs = context.getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }
}
