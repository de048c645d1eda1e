// Stand-in for the Facebook SDK's AppEventsLogger (not served by Maven Central): records the events
// and purchases given, in order, so that the app's reports can be read back.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }

    /** One logged event; purchases are named "fb_mobile_purchase" and carry amount and currency. */
    public static final class Logged {
        public final String name;
        public final Bundle params;
        public final BigDecimal amount;
        public final Currency currency;

        Logged(String name, Bundle params, BigDecimal amount, Currency currency) {
            this.name = name;
            this.params = params == null ? new Bundle() : new Bundle(params);
            this.amount = amount;
            this.currency = currency;
        }
    }

    /** Everything logged by any logger of this process. */
    public static final List<Logged> LOGGED = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String name, Bundle params) {
        synchronized (LOGGED) {
            LOGGED.add(new Logged(name, params, null, null));
        }
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle params) {
        synchronized (LOGGED) {
            LOGGED.add(new Logged("fb_mobile_purchase", params, amount, currency));
        }
    }
}
