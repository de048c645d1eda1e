package app.tasks;

import com.pelvario.live.chat.model.DeviceInfoCache;

/**
 * Work started on its own thread. Type 3 (the app language changed) rebuilds the cached device
 * info, whose language values the requests send; the rebuild may not run on the main thread.
 */
public final class SyncTask implements Runnable {
    public final int type;

    public SyncTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        DeviceInfoCache.get().refresh();
    }
}
