/*
 * Listens for successful payment-result broadcasts and reports each purchase to analytics.
 * Creating an instance registers its receiver with PaymentBroadcastHelper. The receiver passes on
 * only success results whose bundle holds "extra_price_micros"; onPurchased sends a value-tracked
 * purchase when the main-info settings allow it, then always reports "event_purchase".
 */
package com.pelvario.live.chat.module.bi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

import app.preferences.ConfigPreferences;

import analytics.EventReporter;

import account.AppSession;

public final class BillingTrackHelper {
    /**
     * Set after the first value-tracked purchase; when logPurchaseType is 1 it limits value
     * tracking to one purchase.
     */
    public static final String REPORT_PURCHASE_FLAG = "has_record_facebook_billing";

    public static final int GOOGLE_REPORT_INVALID_VALUE = 1;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (PaymentBroadcastHelper.getInstance().isSuccess(intent)) {
                String action = intent.getAction();
                Bundle bundle = intent.getBundleExtra("extra_bundle");
                if (bundle != null && bundle.containsKey("extra_price_micros")) {
                    onPurchased(action, bundle);
                }
            }
        }
    };

    public BillingTrackHelper() {
        PaymentBroadcastHelper.getInstance().register(receiver);
    }

    private void onPurchased(String action, Bundle bundle) {
        HashMap<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!TextUtils.equals(key, "extra_data")) {
                // Every key except "extra_data" is copied, with null values stored as the string
                // "null".
                params.put(key, bundle.get(key) == null ? "null" : bundle.get(key));
            }
        }
        float discount = bundle.getFloat("extra_log_discount");
        // Zero, negative, missing and NaN discounts all fall back to 1; for example, a price of
        // 4.99 with discount 0.8 gives 3.992, and with discount 0 gives 4.99.
        if (!(discount > 0)) {
            discount = 1;
        }
        double realPrice = bundle.getDouble("extra_price_micros") * discount;

        String currency = bundle.getString("currency");
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
        // Value tracking needs main info, logOtherPurchase on and the params not blacklisted, and
        // then either a logPurchaseType other than 1 or the flag not set yet.
        if (mainInfo != null && mainInfo.logOtherPurchase
            && !EventReporter.isPurchaseBlacklisted(params, mainInfo)
            && (mainInfo.logPurchaseType != GOOGLE_REPORT_INVALID_VALUE
            || !ConfigPreferences.getInstance().getBooleanValue(REPORT_PURCHASE_FLAG))) {
            ConfigPreferences.getInstance().setBoolean(REPORT_PURCHASE_FLAG, true);
            EventReporter.getInstance().dispatchTrackValue(realPrice, currency, params);
        }

        // Put back after dispatch, so "event_purchase" carries the undiscounted price even when
        // value tracking used the discounted one.
        params.put("extra_price_micros",
            bundle.getDouble("extra_price_micros"));
        params.put("currency", bundle.getString("currency"));
        EventReporter.reportEvent("event_purchase", params);
    }
}
