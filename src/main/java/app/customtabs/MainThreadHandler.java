/*
 * Stub subclass whose constructor builds a Handler on the main looper without keeping any
 * reference to it.
 */
package app.customtabs;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends app.service.VisibilityAnimatorListener.Stub {
    public MainThreadHandler() {
        new Handler(Looper.getMainLooper());
    }

}
