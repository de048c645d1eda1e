/*
 * Handles the server's answer to verifying a restored Google Play purchase. A successful
 * verification stores the returned account info and consumes one-time products. It also reports
 * purchase analytics when the SKU is known and the owner type matches. Whatever the outcome, it
 * then reports the verification result, with price and currency when they are available.
 */
package app.billing;

import android.text.TextUtils;

import analytics.EventReporter;
import account.AppSession;
import app.chat.util.ChatUtils;
import app.config.ChatConstants;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.utility.ResultCallback;

import java.util.HashMap;

public final class PurchaseRestoreCallback implements ResultCallback
{
    public final BillingManager           billingManager;
    public final com.android.billingclient.api.Purchase purchaseInfo;
    public final String                   type;

    public PurchaseRestoreCallback(BillingManager billingManager, String type,
                                   com.android.billingclient.api.Purchase purchaseInfo)
    {
        this.billingManager = billingManager;
        this.type = type;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public void onResult(Object result)
    {
        // The cast is unchecked, so any result other than an IABVerifyResponse or null throws
        // ClassCastException here.
        VCProto.IABVerifyResponse verifyResponse = (VCProto.IABVerifyResponse) result;

        // A null response counts as failure, and so does any status other than 1.
        boolean verifySuccess = verifyResponse != null && verifyResponse.status == 1;

        if (verifySuccess) {
            AppSession.getInstance().setAccountInfo(verifyResponse.accountInfo);

            // Only products of type "inapp" are consumed, which lets them be bought again; other
            // types stay unconsumed.
            if (TextUtils.equals(type, "inapp")) {
                this.billingManager.connection.consume(this.purchaseInfo);
            }

            // Looks up the cached SKU item by the purchase's first product id; a null result skips
            // the analytics below.
            SkuItem sku = billingManager.getSkuItem((String) this.purchaseInfo.getSkus().get(0));

            if (sku != null && verifyResponse.ownerType == 1 /* current user */) {
                HashMap map = ChatUtils.buildPurchaseParams(this.purchaseInfo);

                float discountRate = sku.getLogPurchasediscount();

                // The reported value is the price in micros scaled by the logging discount rate
                // and then passed through toMillions; e.g. 4,990,000 micros at rate 0.5 gives
                // 2,495,000 before conversion.
                EventReporter.reportFacebookBilling(ChatUtils.toMillions((long) (sku.getPriceMicros() * discountRate)),
                                            sku.getCurrency(), map);

                // These keys are added after the Facebook report, so only the generic purchase
                // event carries them.
                map.put("extra_payment", "GOOGLEPAY");
                map.put("root", "restore");
                EventReporter.reportEvent("event_purchase", map);
            }
        }

        // Verification is reported even on failure; if the SKU lookup throws, for example on an
        // empty product list, the catch still sends the report without price or currency.
        try {
            SkuItem sku = billingManager.getSkuItem((String) this.purchaseInfo.getSkus().get(0));
            if (sku != null) {
                String purchasePrice = String.valueOf(ChatUtils.toMillions(sku.getPriceMicros()));
                EventReporter.reportBillingVerify(purchaseInfo, verifyResponse, "restore",
                                                    purchasePrice, sku.getCurrency(), "restore", null,
                                                    null, null, null);
            }else {
                EventReporter.reportBillingVerify(this.purchaseInfo, verifyResponse, "restore",
                                                    null, null, "restore", null,
                                                    null, null, null);
            }
        }catch (Exception e){
            EventReporter.reportBillingVerify(purchaseInfo, verifyResponse, "restore",
                                                null, null, "restore",null,
                                                null, null, null);
        }
    }
}
