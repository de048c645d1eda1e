package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import account.AccountManager;
import account.AppSession;

import apiserver.ApiServer;

import app.preferences.ConfigPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.splash.SplashActivity;
import com.pelvario.live.chat.utility.ResponseCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payment.cache.PaymentChannelManager;
import xmppserver.XmppServer;

/**
 * The app's billing connection restores at start what the Play account owns: a running VIP
 * subscription and an unconsumed coin purchase are verified by the API server, which makes the
 * user VIP or credits the coins; nothing owned grants nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRestoreTest {
    private XmppServer xmpp;
    private ApiServer api;

    @Before
    public void startServers() throws Exception {
        // A new process: the app's session, settings and billing manager (App.onCreate makes it) of this test.
        ResponseCache.instance = null;
        AppSession.instance = null;
        ConfigPreferences.instance = null;
        PaymentChannelManager.instance = null;
        BillingClient.testReset();
        BillingManager.instance = null;
        BillingManager.ensureInstance();
        xmpp = new XmppServer("chat.local", 0);
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        ConfigPreferences.getInstance().setStringValue("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        BillingClient.testAddSkuDetails(new SkuDetails("{\"productId\":\"vip_month\",\"type\":\"subs\","
                + "\"price\":\"$9.99\",\"price_amount_micros\":9990000,\"price_currency_code\":\"USD\"}"));
        BillingClient.testAddSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"type\":\"inapp\","
                + "\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));
    }

    @After
    public void stopServers() throws Exception {
        api.stop();
        xmpp.close();
        BillingClient.testReset();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(30)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** A new visitor starts the app and reaches home; the app's billing connection is set up. */
    private void startApp() throws Exception {
        BillingManager.instance.connection.publicKey = TestPurchases.publicKey();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        waitFor(() -> BillingManager.instance.connection.state == BillingConnection.ConnectionState.CONNECTED);
    }

    private static String purchaseJson(String sku, String token) {
        return "{\"orderId\":\"GPA.9\",\"productId\":\"" + sku + "\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}";
    }

    @Test
    public void aSubscriptionThePlayAccountOwnsMakesTheUserVip() throws Exception {
        BillingClient.testOwnPurchase(TestPurchases.made(api, purchaseJson("vip_month", "subs-token-1")));

        startApp();
        waitFor(AccountManager::isVip);

        assertEquals(0, AccountManager.getGemsBalance());
    }

    @Test
    public void withNothingOwnedTheUserStaysUnpaid() throws Exception {
        startApp();
        // the restore queries have been answered
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }

        assertFalse(AccountManager.isVip());
        assertEquals(0, AccountManager.getGemsBalance());
    }

    @Test
    public void anUnconsumedCoinPurchaseIsCreditedOnceAndConsumed() throws Exception {
        BillingClient.testOwnPurchase(TestPurchases.made(api, purchaseJson("coins_100", "inapp-token-1")));

        startApp();
        waitFor(() -> AccountManager.getGemsBalance() > 0);
        List<Object> left = new ArrayList<>();
        boolean[] answered = new boolean[1];
        waitFor(() -> {
            BillingManager.instance.connection.query("inapp", (result, purchases) -> {
                left.clear();
                left.addAll(purchases);
                answered[0] = true;
            });
            shadowOf(Looper.getMainLooper()).idle();
            return answered[0] && left.isEmpty();
        });

        assertEquals(100, AccountManager.getGemsBalance());
        assertFalse(AccountManager.isVip());
        assertTrue(left.isEmpty());
    }
}
