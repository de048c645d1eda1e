/*
 * Runs the purchases from a Play Billing query through billingConnection's verification and hands
 * the result to the GooglePayManager's updatePurchases.
 */
package payment2;

import java.util.List;

/**
 * 购买列表回调，交给 GooglePayManager 处理
 */
public final class PurchaseListener implements com.android.billingclient.api.PurchasesResponseListener {

    public final GooglePayManager channel;

    public PurchaseListener(GooglePayManager channel) {
        this.channel = channel;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List purchases) {
        // The BillingResult is not inspected; the list is verified whatever the response code.
        channel.updatePurchases(channel.billingConnection.verifyPurchases(purchases));
    }
}
