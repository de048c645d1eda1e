package payment;

import com.android.billingclient.api.u6e6u614_2;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;

import billing.BillingType;

import java.util.List;
import java.util.Map;

/**
 * Receives Google Play verification outcomes and loaded SKU lists, grouped by an integer key.
 */
public interface PurchaseCallback {
    void onPurchaseVerified(VCProto.IABVerifyResponse responseProto, boolean verified, BillingType purchaseType, u6e6u614_2 info);

    void onSkusLoaded(Map<Integer, List<SkuItem>> items);
}
