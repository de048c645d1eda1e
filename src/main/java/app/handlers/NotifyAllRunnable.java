/*
 * Tells every listener in the registry's shared list that a change happened, passing true, then
 * clears the registry's shared dispatching flag.
 */
package app.handlers;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotifyAllRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean atomicBoolean;
        atomicBoolean = ListenerRegistry.dispatching;
        try {
            Iterator it = ListenerRegistry.listeners.iterator();
            while (it.hasNext()) {
                ((ListenerRegistry.Listener) it.next()).onChanged(true);
            }
        } finally {
            // Release the flag even if a listener throws.
            atomicBoolean.set(false);
        }
    }
}
