/*
 * Clears the pending purchase, waits on the shared lock, then flushes with
 * HangupTimerCallback.TIMER unless flush behavior is EXPLICIT_ONLY.
 */
package app.tasks;

import com.facebook.appevents.AppEventsLogger;

public final class FlushTask implements Runnable {
    @Override
    public final void run() {
        PurchaseInfo.pending = null;

        String tag = CallBackBaseFragment.TAG;
        // Waits for any holder of the lock to finish
        synchronized (CallBackBaseFragment.INSTANCE) {
        }

        if (CallBackBaseFragment.flushBehavior != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
            PurchaseInfo.flush(HangupTimerCallback.TIMER);
        }

        return;
    }
}
