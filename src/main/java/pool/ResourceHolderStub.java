/*
 * ApiExecutor subclass; the int constructor passes 0, and the no-argument one uses the
 * superclass's default constructor.
 */
package pool;

import base.ApiExecutor;

public final class ResourceHolderStub extends ApiExecutor {
    public ResourceHolderStub() {

    }

    public ResourceHolderStub(int count) {
        super(0);
    }
}
