/*
 * Process-wide singleton holding a weak Context reference, used to open private shared
 * preferences.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public final class AppContext {

    public static final AppContext instance =
            new AppContext();

    public WeakReference<Context> context;

    public final SharedPreferences getPreferences() {
        // Throws NullPointerException if context was never set or has already been collected.
        Context context = this.context.get();
        return context.getSharedPreferences("chat_sdk_prefs", Context.MODE_PRIVATE);
    }
}
