/*
 * Follows the same path as the in-app listener, but for subscriptions: verified purchases go to
 * handleRestore as "subs", which skips the payment report made for in-app restores. The response
 * code is not read.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class SubsRestoreListener implements PurchasesResponseListener
{
    public final BillingManager manager;

    public SubsRestoreListener(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List history)
    {
        BillingManager.handleRestore(manager, manager.connection.verifyPurchases(history), "subs");
    }
}
