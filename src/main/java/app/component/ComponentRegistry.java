/*
 * Shared holder of registered ComponentId entries, guarded by locking on the set itself.
 */
package app.component;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentRegistry {

    public static volatile ComponentRegistry instance;
    public final HashSet components = new HashSet<>();

    public final Set<ComponentId> getComponents() {
        Set set;
        synchronized (components) {
            // Returns a read-only view of the live set, not a snapshot, so later additions show
            // through.
            set = Collections.unmodifiableSet(components);
        }
        return set;
    }
}
