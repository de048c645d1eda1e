package com.pelvario.live.chat.module.bi.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;
import account.AppSession;

import apiserver.ApiServer;

import app.preferences.ConfigPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.mine.MineFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payment.cache.PaymentChannelManager;
import payment2.GooglePayManager;
import xmppserver.XmppServer;

/**
 * What the coin store does when a purchase goes wrong: Play billing unavailable, the user cancels
 * the Play sheet, the API server can't verify the purchase. None of them grants coins.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseErrorsTest {
    private XmppServer xmpp;
    private ApiServer api;
    private HomeActivity home;
    private MineFragment mine;

    @Before
    public void startServers() throws Exception {
        ResponseCache.instance = null;
        AppSession.instance = null;
        PaymentChannelManager.instance = null;
        ConfigPreferences.instance = null;
        BillingClient.testReset();
        xmpp = new XmppServer("chat.local", 0);
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        ConfigPreferences.getInstance().setString("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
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

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /** A new visitor starts the app and opens the "me" tab's coin store. */
    private CoinStoreFragment openStore() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        home = Robolectric.buildActivity(HomeActivity.class, next[0].putExtra("first_tab_index", 2)).setup().get();
        MineFragment[] tab = new MineFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) tab[0] = (MineFragment) f;
            }
            return tab[0] != null;
        });
        mine = tab[0];
        shadowOf(Looper.getMainLooper()).idle();
        mine.binding.countryLayout.performClick();
        return storeWithCards();
    }

    /** The store the coin entry opened, once it lists its cards. */
    private CoinStoreFragment storeWithCards() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        assertNotNull("the coin entry opened no store", store);
        waitFor(() -> !store.coinAdapter.items.isEmpty());
        return store;
    }

    /** Taps the coins_100 card. */
    private static CoinStoreFragment tap(CoinStoreFragment store) {
        RecyclerView list = store.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < store.coinAdapter.items.size(); i++) {
            if ("coins_100".equals(store.coinAdapter.items.get(i).sku.getProductId())) {
                ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(0).performClick();
                return store;
            }
        }
        throw new AssertionError("no card for coins_100");
    }

    private static GooglePayManager googlePay(CoinStoreFragment store) {
        return (GooglePayManager) store.viewModel.paymentManager.channelMap.get("GOOGLEPAY");
    }

    @Test
    public void billingUnavailableShowsTheHelpDialog() throws Exception {
        // the store was loaded once (its cards are kept); since then Play billing has become unavailable
        CoinStoreFragment first = openStore();
        first.binding.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillingClient.testSetupResponse(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);

        mine.binding.countryLayout.performClick();
        CoinStoreFragment store = tap(storeWithCards());
        settle();

        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertNotNull(help.findViewById(R.id.confirm));
        assertTrue(store.isAdded());
        assertEquals(0, AccountManager.getGemsBalance());
    }

    @Test
    public void aCancelledPlaySheetEndsThePurchaseQuietly() throws Exception {
        // nothing queued: the Play sheet is closed without paying
        CoinStoreFragment store = tap(openStore());
        settle();

        // the purchase's progress dialog is gone, the store stays, no failure is shown
        Dialog latest = ShadowDialog.getLatestDialog();
        assertNotEquals(store.getDialog(), latest);
        assertFalse(latest.isShowing());
        assertTrue(store.isAdded());
        assertNotEquals(home.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, AccountManager.getGemsBalance());
    }

    @Test
    public void anUnverifiedPurchaseGrantsNothingAndIsKeptForRestore() throws Exception {
        BillingClient.testQueuePurchase(app.billing.TestPurchases.made(api, "{\"orderId\":\"GPA.5\",\"productId\":\"coins_100\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"unverified-1\"}"));
        CoinStoreFragment store = openStore();
        googlePay(store).billingConnection.publicKey = app.billing.TestPurchases.publicKey();
        waitFor(() -> AppSession.getInstance().mainInfo != null);
        // the API server can't be reached when the purchase comes back from Play
        api.stop();

        tap(store);
        waitFor(() -> home.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(store.isAdded());
        assertEquals(0, AccountManager.getGemsBalance());
        // not consumed: Play still lists it, so a later restore can have it verified
        List<Object> owned = new ArrayList<>();
        boolean[] answered = new boolean[1];
        googlePay(store).billingConnection.query("inapp", (result, purchases) -> {
            owned.addAll(purchases);
            answered[0] = true;
        });
        waitFor(() -> answered[0]);
        assertEquals(1, owned.size());
    }
}
