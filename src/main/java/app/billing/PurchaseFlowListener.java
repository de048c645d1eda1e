package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.u6e5u615_2;
import com.android.billingclient.api.u6e5u617_2;
import com.android.billingclient.api.u6e5u659_2;
import com.android.billingclient.api.u6e6u61a_2;

import java.util.ArrayList;

public final class PurchaseFlowListener implements u6e5u615_2
{
    public final BillingConnection connection;
    public final Context context;

    public PurchaseFlowListener(BillingConnection connection, Context context)
    {
        this.connection = connection;
        this.context = context;
    }

    @Override
    public final void ۦ(u6e5u659_2 result, ArrayList skuDetails)
    {
        // An empty or null details list does nothing; only the first details entry launches a
        // flow.
        if (skuDetails != null && skuDetails.size() > 0)
        {
            u6e5u617_2.u6e6_2 purchaseParams = new u6e5u617_2.u6e6_2();
            purchaseParams.ۦٔ((u6e6u61a_2) skuDetails.get(0));
            u6e5u617_2 flowParams = purchaseParams.ۦ();
            // The context must be an Activity, otherwise the cast throws.
            Activity activity = (Activity) context;
            u6e5u659_2 billingResult = connection.client.ۦۖ(activity, flowParams);
            int responseCode = billingResult.ۦ;
            // Only a nonzero launch result is reported as a failure.
            connection.notifyFailure(responseCode);
        }
    }
}
