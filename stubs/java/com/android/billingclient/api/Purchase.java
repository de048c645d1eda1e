// Stand-in for Google Play Billing Library 4.0 (com.android.billingclient:billing): a service that
// can not be had here. Same class and member names as the library; see BillingClient for behaviour.
package com.android.billingclient.api;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }

    public String getSignature() { return signature; }

    public String getPurchaseToken() { return json.optString("token", json.optString("purchaseToken")); }

    public String getOrderId() { return json.optString("orderId"); }

    public long getPurchaseTime() { return json.optLong("purchaseTime"); }

    public boolean isAutoRenewing() { return json.optBoolean("autoRenewing"); }

    public String getPackageName() { return json.optString("packageName"); }

    public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) skus.add(array.optString(i));
        } else if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }
}
