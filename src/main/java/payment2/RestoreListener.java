/*
 * Receives a Play Billing purchase query result, verifies the purchases through billingConnection,
 * and passes them to the static GooglePayManager.verifyPurchases with the restore flag fixed at
 * construction.
 */
package payment2;

import java.util.List;

/**
 * 购买列表回调，交给 GooglePayManager.processRestore 处理
 */
public final class RestoreListener implements com.android.billingclient.api.PurchasesResponseListener {

    public final GooglePayManager channel;
    public final boolean restore;

    public RestoreListener(GooglePayManager channel, boolean restore) {
        this.channel = channel;
        this.restore = restore;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List purchases) {
        // Passes the stored restore flag and a fixed false as the last argument; the BillingResult
        // is not inspected.
        GooglePayManager.verifyPurchases(channel, channel.billingConnection.verifyPurchases(purchases), restore, false);
    }
}
