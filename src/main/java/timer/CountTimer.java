package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A count run on the main thread; stop() drops every pending tick.
 */
public final class CountTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
