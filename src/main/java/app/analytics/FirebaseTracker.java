/*
 * Reports purchases to Firebase Analytics as "purchase" events, while the screen and event hooks
 * are left empty. trackValue builds a Bundle from the caller's map, adds a transaction id taken
 * from the order keys, and then adds the amount and currency. It copies the result, dropping any
 * entry whose key or printed value is too long, before logging. getInstance creates the single
 * instance lazily under a class lock, with the field marked volatile.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvario.live.chat.App;

import java.util.Map;
import java.util.Set;

import analytics.AnalyticsTracker;

public final class FirebaseTracker extends AnalyticsTracker {
    public static volatile FirebaseTracker instance;

    public FirebaseTracker(App app) {
        super(app);
    }

    public static FirebaseTracker getInstance(App app) {
        if (instance == null) {
            synchronized (FirebaseTracker.class) {
                if (instance == null) {
                    instance = new FirebaseTracker(app);
                }
            }
        }
        return instance;
    }

    @Override
    public final void trackScreen(String screenName) {
    }

    @Override
    public final void trackEvent(String eventName, Map<String, Object> map) {
    }

    @Override
    public final void trackValue(double amount, String currency, Map<String, Object> map) {
        Bundle toBundle;
        // A null or empty map yields a bare Bundle with no transaction_id, only value and
        // currency.
        if (map == null || map.isEmpty()) {
            toBundle = new Bundle();
        } else {
            toBundle = AnalyticsTracker.toBundle(AnalyticsTracker.fromMap(map));
            try {
                // "orderId" wins, and "extra_order_id" is read only when it is null or empty. If
                // both are empty, the literal string "null" is sent. A non-String under either key
                // throws ClassCastException, which is swallowed, so the event goes out without
                // transaction_id.
                String orderId = (String) map.get("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    orderId = (String) map.get("extra_order_id");
                }
                String transactionId = "null";
                if (!TextUtils.isEmpty(orderId)) {
                    transactionId = orderId;
                }
                toBundle.putString("transaction_id", transactionId);
            } catch (Exception unused) {
            }
        }
        // Added after the map's entries, so a map key named "value" or "currency" is overwritten
        // here.
        toBundle.putDouble("value", amount);
        toBundle.putString("currency", currency);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(App.instance);
        Set<String> keySet = toBundle.keySet();
        Bundle bundle = new Bundle(toBundle);
        // Drop parameters whose name or value is too long
        for (String key : keySet) {
            if (key.length() >= 40 || String.valueOf(toBundle.get(key)).length() >= 100) {
                bundle.remove(key);
            }
        }
        analytics.logEvent("purchase", bundle);
    }
}
