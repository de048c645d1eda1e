/*
 * Generic ApiExecutor subclass; both constructors pass 0 to the superclass.
 */
package pool;

import base.ApiExecutor;

public final class ResourceHolder<T, K> extends ApiExecutor {
    public ResourceHolder() {
        super(0);
    }

    public ResourceHolder(int count) {
        super(0);
    }
}
