/*
 * Logs events and purchases through a Facebook AppEventsLogger that each tracker creates from the
 * App. trackEvent and trackValue both turn the incoming map into a Bundle with the base class's
 * fromMap then toBundle before logging. trackScreen logs one fixed event carrying build metadata.
 * getInstance creates the shared instance lazily, checking for null both before and inside a lock
 * on the class.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.pelvario.live.chat.App;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import analytics.AnalyticsTracker;

public final class FacebookTracker extends AnalyticsTracker {
    public static FacebookTracker instance;
    public final AppEventsLogger logger;

    @Override
    public final void trackScreen(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("channel", "B1");
        bundle.putString("flavor", "sparkchat");
        bundle.putString("version_code", String.valueOf(15));
        bundle.putString("version_name", "1.0.5698");
        this.logger.logEvent("event_paytm_payments_back_tips_click_cancel", bundle);
    }

    @Override
    public final void trackEvent(String eventName, Map<String, Object> map) {
        this.logger.logEvent(eventName, AnalyticsTracker.toBundle(AnalyticsTracker.fromMap(map)));
    }

    @Override
    public final void trackValue(double coins, String currencyType, Map<String, Object> map) {
        // Currency.getInstance throws IllegalArgumentException for anything that is not an ISO
        // 4217 code (for example "coins") and a NullPointerException for null, so callers must
        // pass a code such as "USD".
        this.logger.logPurchase(BigDecimal.valueOf(coins), Currency.getInstance(currencyType), AnalyticsTracker.toBundle(AnalyticsTracker.fromMap(map)));
    }

    public FacebookTracker(App app) {
        super(app);
        this.logger = AppEventsLogger.newLogger(app);
    }

    public static FacebookTracker getInstance(App app) {
        if (instance == null) {
            synchronized (FacebookTracker.class) {
                if (instance == null) {
                    instance = new FacebookTracker(app);
                }
            }
        }
        return instance;
    }
}
