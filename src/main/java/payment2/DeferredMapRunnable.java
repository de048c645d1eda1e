/*
 * Delivers a SKU map to the manager's purchaseCallback.onSkusLoaded when run, so the call can be
 * handed to any executor or handler as a task.
 */
package payment2;

import java.util.HashMap;
import java.util.Map;

public final class DeferredMapRunnable implements Runnable {
    public final GooglePayManager manager;
    public final Map map;

    public DeferredMapRunnable(GooglePayManager manager, HashMap map) {
        this.manager = manager;
        this.map = map;
    }

    @Override
    public final void run() {
        manager.purchaseCallback.onSkusLoaded(map);
    }
}
