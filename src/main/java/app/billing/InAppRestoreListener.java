/*
 * Passes the queried in-app purchases through verifyPurchases and on to
 * BillingManager.handleRestore as "inapp". The response code is not read, and a null list gives an
 * empty map and no restore.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

// 查询应用内购买记录后执行恢复
public final class InAppRestoreListener implements PurchasesResponseListener
{
    public final BillingManager manager;

    public InAppRestoreListener(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List history)
    {
        BillingManager.handleRestore(manager, manager.connection.verifyPurchases(history), "inapp");
    }
}
