package lifecycle;

import android.app.Activity;

import com.pelvario.live.chat.App;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The app's screens seen as one: listeners hear onResume when a screen comes to the front and
 * onPause when it leaves. Registers itself with the app the first time it is used.
 */
public final class AppLifecycle extends ActivityLifecycleAdapter {
    public static final HashSet<Listener> listeners = new HashSet<>();

    static {
        App.instance.registerActivityLifecycleCallbacks(new AppLifecycle());
    }

    public interface Listener {
        void onResume();

        void onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPause();
        }
    }
}
