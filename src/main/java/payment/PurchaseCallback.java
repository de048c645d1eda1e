/*
 * Receives results from a purchase flow: one method gets the verification response for a Play
 * purchase, and the other gets the SKU items grouped under integer keys.
 */
package payment;

import com.android.billingclient.api.Purchase;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;

import billing.BillingType;

import java.util.List;
import java.util.Map;

public interface PurchaseCallback {
    void onPurchaseVerified(VCProto.IABVerifyResponse responseProto, boolean verified, BillingType purchaseType, Purchase info);

    void onSkusLoaded(Map<Integer, List<SkuItem>> items);
}
