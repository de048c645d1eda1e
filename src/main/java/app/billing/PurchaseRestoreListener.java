package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.u6e5u615_2;
import com.android.billingclient.api.u6e5u617_2;
import com.android.billingclient.api.u6e5u659_2;
import com.android.billingclient.api.u6e6u61a_2;

import java.util.ArrayList;

/**
 * Listener that receives SKU details and starts the billing flow with the first one.
 */
public final class PurchaseRestoreListener implements u6e5u615_2 {
    public final BillingConnection billingConnection;
    public final Context context;

    public PurchaseRestoreListener(BillingConnection billingConnection, Context context) {
        this.billingConnection = billingConnection;
        this.context = context;
    }

    @Override
    public void ۦ(u6e5u659_2 billingResult, ArrayList skuDetails) {
        // A null or empty list starts no flow.
        if(skuDetails != null && skuDetails.size() > 0) {
            u6e5u617_2.u6e6_2 flowParamsBuilder = new u6e5u617_2.u6e6_2();
            flowParamsBuilder.ۦٔ((u6e6u61a_2) skuDetails.get(0));

            // The context is cast to Activity, so this listener must be built with an Activity
            // context.
            billingConnection.handleLaunchResult(
                    billingConnection.billingClient.ۦۖ((Activity) context, flowParamsBuilder.ۦ()).ۦ);
        }
    }
}
