/*
 * Receives SKU details and launches the Google Play purchase flow for the first returned product,
 * handing the launch response code to the billing connection.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class PurchaseRestoreListener implements SkuDetailsResponseListener {
    public final BillingConnection billingConnection;
    public final Context context;

    public PurchaseRestoreListener(BillingConnection billingConnection, Context context) {
        this.billingConnection = billingConnection;
        this.context = context;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
        // A null or empty list does nothing, so no flow is launched and the connection is not
        // notified.
        if(skuDetails != null && skuDetails.size() > 0) {
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            flowParamsBuilder.setSkuDetails(skuDetails.get(0));

            // The stored context is cast to Activity, so this listener must be built with an
            // Activity context.
            billingConnection.handleLaunchResult(
                    billingConnection.billingClient.launchBillingFlow((Activity) context, flowParamsBuilder.build()).getResponseCode());
        }
    }
}
