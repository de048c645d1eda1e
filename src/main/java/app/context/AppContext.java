/*
 * Static holder for an app-wide Context and an on/off flag, assigned elsewhere.
 */
package app.context;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static boolean enabled;
}
