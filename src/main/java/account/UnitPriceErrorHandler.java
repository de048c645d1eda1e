/*
 * On a failed price request, clears the manager's loading flag and then reports the failure to
 * every registered listener; the error object is not read.
 */
package account;

import io.reactivex.functions.Consumer;

public final class UnitPriceErrorHandler implements Consumer {
    public final UnitPriceManager manager;

    public UnitPriceErrorHandler(UnitPriceManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object o) throws Exception {
        manager.loading.set(false);
        for (UnitPriceManager.PriceListener listener : manager.listeners) {
            listener.onFailure();
        }
    }
}
