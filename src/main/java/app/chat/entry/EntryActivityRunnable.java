/*
 * Defers showing the bridge's host over the stored activity until run is called, so the call can
 * be handed to a handler or a view post.
 */
package app.chat.entry;

import android.app.Activity;

public final class EntryActivityRunnable implements Runnable {
    public final JsUiBridge bridge;
    public final Activity activity;

    public EntryActivityRunnable(JsUiBridge bridge, Activity activity) {
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    public void run() {
        bridge.host.show(activity);
    }
}
