/*
 * Listens for payment result broadcasts and turns results that carry a price into revenue tracking
 * and a purchase analytics event. Constructing the helper registers its receiver with
 * PaymentBroadcaster, and each result intent also notifies PurchaseTracker.
 */
package com.pelvario.live.chat.module.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

import app.video.chat.core.module.analytics.AnalyticsHelper;
import app.video.chat.core.module.broadcast.PaymentBroadcaster;
import app.video.chat.core.module.purchase.tracker.PurchaseTracker;

public class BillingTrackHelper {
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            String eventType;
            if (PaymentBroadcaster.getInstance().isResultIntent(intent)) {
                eventType = intent.getAction();

                Bundle bundle = intent.getBundleExtra("extra_bundle");
                // Revenue is tracked only when the bundle carries a price.
                if (bundle != null && bundle.containsKey("extra_price_micros")) {
                    HashMap<String, Object> params = new HashMap<>();
                    for (String key : bundle.keySet()) {
                        // Each bundle entry except extra_data becomes an event parameter, with
                        // null values written as the string null.
                        if (!TextUtils.equals(key, "extra_data")) {
                            params.put(key, (bundle.get(key) == null) ? "null" : bundle.get(key));
                        }
                    }

                    float logDiscount = bundle.getFloat("extra_log_discount");
                    // A positive discount scales the price and anything else leaves it unchanged:
                    // 2000000 micros with a discount of 0.5 gives 1000000, and with 0 it stays
                    // 2000000.
                    double value = bundle.getDouble("extra_price_micros") * (!(logDiscount > 0F) ? 1F : logDiscount);
                    String currency = bundle.getString("extra_currency");
                    AnalyticsHelper.trackRevenue(value, currency, params);

                    params.put("extra_price_micros", bundle.getDouble("extra_price_micros"));
                    params.put("extra_currency", bundle.getString("extra_currency"));
                    AnalyticsHelper.logEvent("event_purchase", params);
                }

                String sku = bundle.getString("sku");
                String source = bundle.getString("source");
                // Runs for each result intent, with or without a price.
                PurchaseTracker.onPurchaseFinished();
                return;
            }
        }
    };

    public BillingTrackHelper() {
        PaymentBroadcaster.getInstance().registerReceiver(receiver);
    }
}
