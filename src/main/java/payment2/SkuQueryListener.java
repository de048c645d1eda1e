/*
 * Forwards the purchase list from Play's query, passed through billingConnection.verifyPurchases,
 * to GooglePayManager.verifyPurchases with this listener's reportPrice flag and false as the final
 * argument; the BillingResult itself is not consulted.
 */
package payment2;

import java.util.List;

public final class SkuQueryListener implements com.android.billingclient.api.PurchasesResponseListener {

    public final GooglePayManager manager;
    public final boolean reportPrice;

    public SkuQueryListener(GooglePayManager manager, boolean reportPrice) {
        this.manager = manager;
        this.reportPrice = reportPrice;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List skuDetailsList) {
        GooglePayManager.verifyPurchases(manager, manager.billingConnection.verifyPurchases(skuDetailsList), reportPrice, false);
    }
}
