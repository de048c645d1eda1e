/*
 * Handles the server's answer to one Play purchase verification. A response with status 1
 * refreshes the account, consumes in-app purchases so they can be bought again, and, for purchases
 * owned by the current user with a cached SKU, reports purchase analytics; any other response,
 * including null, calls notifyFailure. Every call then counts down the pending counter and reports
 * the verify result.
 */
package payment2;

import android.text.TextUtils;

import analytics.EventReporter;

import app.chat.util.ChatUtils;
import app.config.ChatConstants;

import account.AppSession;
import billing.BillingType;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.utility.ResultCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PurchaseVerifyCallback implements ResultCallback {

    public final GooglePayManager manager;
    public final VCProto.IabSku sku;
    public final com.android.billingclient.api.Purchase purchase;
    public final boolean reportPrice;
    public final Map params;
    /**
     * Held in an array so callbacks given the same array count down one shared value.
     */
    public final int[] pending;
    public final boolean restored;

    public PurchaseVerifyCallback(GooglePayManager manager, VCProto.IabSku sku, com.android.billingclient.api.Purchase purchase, boolean reportPrice, HashMap params, int[] pending, boolean restored) {
        this.manager = manager;
        this.sku = sku;
        this.purchase = purchase;
        this.reportPrice = reportPrice;
        this.params = params;
        this.pending = pending;
        this.restored = restored;
    }

    @Override
    public final void onResult(Object result) {
        VCProto.IABVerifyResponse verifyResponse = (VCProto.IABVerifyResponse) result;
        boolean result2 = verifyResponse != null && verifyResponse.status == 1;
        GooglePayManager manager = this.manager;
        VCProto.IabSku sku = this.sku;
        com.android.billingclient.api.Purchase purchase = this.purchase;
        String currency = null;
        double amount = 0.0;
        if (result2) {
            AppSession.getInstance().setAccountInfo(verifyResponse.accountInfo);
            AppSession.getInstance().fetchAccountService(null);
            if (TextUtils.equals(sku.type, BillingType.INAPP.toString())) {
                // Only INAPP purchases are consumed; other types are left alone.
                manager.billingConnection.consume(purchase);
            }
            SkuItem skuInfo = (SkuItem) manager.skuCache.flattenCache().get(sku.sku);
            if (skuInfo != null && verifyResponse.ownerType == 1 /* current user */) {
                if (reportPrice) {
                    String priceCurrency = skuInfo.getCurrency();
                    float logPurchasediscount = skuInfo.getLogPurchasediscount();
                    // The reported value is priceMicros times the discount, truncated to long
                    // before toMillions: 1,990,000 micros at 0.5 gives 995,000.
                    EventReporter.reportFacebookBilling(
                            ChatUtils.toMillions((long) (skuInfo.getPriceMicros() * logPurchasediscount)),
                            priceCurrency, this.params);
                }
                amount = ChatUtils.toMillions(skuInfo.getPriceMicros());
                currency = skuInfo.getCurrency();
                this.params.put("extra_payment", "GOOGLE");
                // Only the first SKU of the purchase is recorded.
                if (!purchase.getSkus().isEmpty()) {
                    this.params.put("sku", purchase.getSkus().get(0));
                }
                this.params.put("extra_price_micros", amount);
                this.params.put("currency", currency);
                this.params.put("root", manager.extras.getString("root"));
                this.params.put("targetJid", manager.getTargetJid());
                this.params.put("story_id", manager.extras.getString("story_id"));
                this.params.put("step", manager.extras.getString("step"));
                EventReporter.reportEvent("event_purchase", this.params);
            }
        } else {
            // A refused verification ends the purchase as Play's own errors do: its progress dialog goes.
            manager.notifyFailure();
        }
        // Example: three purchases sharing {3} count down to 2, 1, then 0; only the third callback
        // calls onPurchaseVerified, with its own response and purchase.
        this.pending[0] = this.pending[0] - 1;
        if (this.pending[0] == 0 && manager.purchaseCallback != null) {
            // toUpperCase with Locale.US keeps the enum lookup independent of the device locale;
            // valueOf throws for an unknown type.
            manager.purchaseCallback.onPurchaseVerified(verifyResponse, restored,
                    BillingType.valueOf(sku.type.toUpperCase(Locale.US)), purchase);
        }
        // Runs for every response; without a cached price the amount is reported as 0.0 and the
        // currency as null.
        EventReporter.reportBillingVerify(this.purchase, verifyResponse, manager.getSource(),
                String.valueOf(amount), currency,
                manager.extras.getString("root"), manager.getTargetJid(),
                manager.extras.getString("story_id"),
                manager.extras.getString("step"), manager.getSourceType());
    }

}
