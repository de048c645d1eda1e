package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvario.live.chat.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The event sender of EventReporter: what reaches the analytics back ends (their stand-ins). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventSenderTest {

    private WeakValueCache sender;

    @Before
    public void setUp() {
        sender = new WeakValueCache(new App());
        AppEventsLogger.LOGGED.clear();
        FirebaseAnalytics.getInstance(null).events.clear();
    }

    private static AppEventsLogger.Logged lastFacebook() {
        List<AppEventsLogger.Logged> logged = AppEventsLogger.LOGGED;
        return logged.get(logged.size() - 1);
    }

    @Test
    public void eventReachesTrackersWithItsParamsAsText() {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "home");
        params.put("my_coins", 25L);
        params.put("reason", null);

        sender.dispatchTrack("event_signout_result", params);

        AppEventsLogger.Logged logged = lastFacebook();
        assertEquals("event_signout_result", logged.name);
        assertEquals("home", logged.params.getString("source"));
        assertEquals("25", logged.params.getString("my_coins"));
        assertEquals("null", logged.params.getString("reason"));
    }

    @Test
    public void purchaseUsesExtraOrderIdAndDropsOversizedParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("extra_order_id", "GPA.1234");
        params.put("sku", "coins_100");
        params.put("a_key_that_is_much_too_long_for_firebase_analytics", "x");
        params.put("note", new String(new char[120]).replace('\0', 'n'));

        sender.dispatchTrackValue(4.99, "USD", params);

        List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(null).events;
        Bundle purchase = events.get(events.size() - 1).params;
        assertEquals("purchase", events.get(events.size() - 1).name);
        assertEquals("GPA.1234", purchase.getString("transaction_id"));
        assertEquals(4.99, purchase.getDouble("value"), 0.0);
        assertEquals("USD", purchase.getString("currency"));
        assertEquals("coins_100", purchase.getString("sku"));
        assertFalse(purchase.containsKey("a_key_that_is_much_too_long_for_firebase_analytics"));
        assertFalse(purchase.containsKey("note"));
        assertEquals("fb_mobile_purchase", lastFacebook().name);
        assertTrue(lastFacebook().amount.doubleValue() == 4.99);
    }
}
