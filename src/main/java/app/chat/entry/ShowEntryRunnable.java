/*
 * Calls show on the bridge's ui with the stored activity when run.
 */
package app.chat.entry;

import android.app.Activity;

public final class ShowEntryRunnable implements Runnable {
    public final JsUiBridge jsUiBridge;
    public final Activity activity;

    public ShowEntryRunnable(JsUiBridge b, Activity a) {
        this.jsUiBridge = b;
        this.activity = a;
    }

    @Override
    public final void run() {
        jsUiBridge.ui.show(activity);
    }
}
