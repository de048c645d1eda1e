/*
 * Launches the purchase flow for the first SKU returned by a details query, using the context
 * given at construction. The launch response code goes to the connection, so a failed launch
 * reaches its purchase listener. A null or empty details list launches nothing and reports
 * nothing.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class PurchaseFlowListener implements SkuDetailsResponseListener
{
    public final BillingConnection connection;
    public final Context context;

    public PurchaseFlowListener(BillingConnection connection, Context context)
    {
        this.connection = connection;
        this.context = context;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails)
    {
        if (skuDetails != null && skuDetails.size() > 0)
        {
            BillingFlowParams.Builder purchaseParams = BillingFlowParams.newBuilder();
            purchaseParams.setSkuDetails(skuDetails.get(0));
            BillingFlowParams flowParams = purchaseParams.build();
            // The stored context must be an Activity: launchBillingFlow needs one, and the cast
            // throws for any other context.
            Activity activity = (Activity) context;
            BillingResult billingResult = connection.billingClient.launchBillingFlow(activity, flowParams);
            int responseCode = billingResult.getResponseCode();
            connection.handleLaunchResult(responseCode);
        }
    }
}
