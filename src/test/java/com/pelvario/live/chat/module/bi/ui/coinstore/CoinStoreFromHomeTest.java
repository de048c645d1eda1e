package com.pelvario.live.chat.module.bi.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import app.payment.web.JsBridge;

import app.preferences.ConfigPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.pelvario.live.chat.module.bi.ui.webview.WebPaymentActivity;
import com.pelvario.live.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.module.splash.SplashActivity;
import com.pelvario.live.chat.utility.ResponseCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import account.AccountManager;
import account.AppSession;
import payment.cache.PaymentChannelManager;
import payment2.GooglePayManager;
import xmppserver.XmppServer;

/**
 * Buying coins from the home screen's "me" tab: its coin entry opens the coin store sheet, and a
 * tapped card is bought through Play Billing and credited by the API server.
 */
// The web-channel case runs first: a store already used in this process keeps its channel choice.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CoinStoreFromHomeTest {
    private XmppServer xmpp;
    private ApiServer api;
    private HomeActivity home;

    @Before
    public void startServers() throws Exception {
        freshProcess();
        BillingClient.testReset();
        xmpp = new XmppServer("chat.local", 0);
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        ConfigPreferences.getInstance().setString("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
    }

    /** A new visitor starts the app and lands on home's "me" tab. */
    private void startHome() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        home = Robolectric.buildActivity(HomeActivity.class, next[0].putExtra("first_tab_index", 2)).setup().get();
    }

    @After
    public void stopServers() throws Exception {
        api.stop();
        xmpp.close();
        BillingClient.testReset();
        freshProcess();
    }

    /** Drops the session, cached replies and payment channels of this test's servers, as a new process would. */
    static void freshProcess() {
        ResponseCache.instance = null;
        AppSession.instance = null;
        PaymentChannelManager.instance = null;
        ConfigPreferences.instance = null;
        app.billing.BillingManager.instance = null;
        com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper.instance = null;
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

    /** Taps the "me" tab's coin entry and waits for the store's cards (Play knows coins_100). */
    private CoinStoreFragment openStore() throws Exception {
        BillingClient.testAddSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"type\":\"inapp\","
                + "\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));
        return openStoreSheet();
    }

    /** Taps the "me" tab's coin entry and waits for the store's cards. */
    private CoinStoreFragment openStoreSheet() throws Exception {
        MineFragment[] mine = new MineFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) mine[0] = (MineFragment) f;
            }
            return mine[0] != null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        mine[0].binding.countryLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        assertNotNull("the coin entry opened no store", store);
        waitFor(() -> !store.coinAdapter.items.isEmpty());
        // the store offers the server's channels once the main info (third-party payment on) is in
        waitFor(() -> AppSession.getInstance().mainInfo != null);
        return store;
    }

    /** Lays the store's list out and taps the card of the given product. */
    private static void tap(CoinStoreFragment store, String sku) {
        RecyclerView list = store.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < store.coinAdapter.items.size(); i++) {
            if (sku.equals(store.coinAdapter.items.get(i).sku.getProductId())) {
                // the card's content (inflated into the card view) takes the tap
                ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(0).performClick();
                return;
            }
        }
        throw new AssertionError("no card for " + sku);
    }

    /** Play answers the next purchase with one of coins_100 under the token, made on the Play side. */
    private void queueSignedPurchase(CoinStoreFragment store, String token) throws Exception {
        ((GooglePayManager) store.viewModel.paymentManager.channelMap.get("GOOGLEPAY")).billingConnection.publicKey =
                app.billing.TestPurchases.publicKey();
        BillingClient.testQueuePurchase(app.billing.TestPurchases.made(api, "{\"orderId\":\"GPA.7\",\"productId\":\"coins_100\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}"));
    }

    @Test
    public void boughtCoinsAreCreditedOnceAndTheStoreCloses() throws Exception {
        startHome();
        CoinStoreFragment store = openStore();
        queueSignedPurchase(store, "home-token-1");

        tap(store, "coins_100");
        waitFor(() -> !store.isAdded());

        // a new visitor has no coins; the server's verification credits the 100 bought
        assertEquals(100, AccountManager.getGemsBalance());
        assertEquals(home.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());

        // The server credits a purchase token once: buying again with it fails and the store stays open.
        CoinStoreFragment again = openStore();
        queueSignedPurchase(again, "home-token-1");
        tap(again, "coins_100");
        waitFor(() -> home.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(again.isAdded());
        // the purchase's progress dialog is gone, so the store can be used on
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress != again.getDialog() && !progress.isShowing());
        assertEquals(100, AccountManager.getGemsBalance());
    }

    @Test
    public void storeWithBillingUnavailableListsTheFallbackProducts() throws Exception {
        BillingClient.testSetupResponse(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        startHome();
        CoinStoreFragment store = openStoreSheet();
        // the products bundled with the app, in their order
        assertEquals("coins_100", store.coinAdapter.items.get(0).sku.getProductId());
        assertEquals("coins_600", store.coinAdapter.items.get(1).sku.getProductId());
        assertEquals(100, store.coinAdapter.items.get(1).sku.getRewardCounts());

        // a tapped card can't be bought: the help dialog says why, and its button closes it
        tap(store, "coins_100");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog help = ShadowDialog.getLatestDialog();
        ArrayList<View> why = new ArrayList<>();
        help.getWindow().getDecorView().findViewsWithText(why, home.getString(R.string.learn_more_tips), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, why.size());
        help.findViewById(R.id.confirm).performClick();
        assertTrue(!help.isShowing());
        assertEquals(0, AccountManager.getGemsBalance());
    }

    /** A payment channel of the given type that sells coins_100. */
    private static VCProto.PaymentChannel channel(String type) {
        VCProto.PayInfo payInfo = new VCProto.PayInfo();
        payInfo.sku = "coins_100";
        payInfo.counts = 110;
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelType = type;
        channel.channelName = type;
        channel.payInfos = new VCProto.PayInfo[]{payInfo};
        return channel;
    }

    @Test
    public void aWebChannelCardOpensTheOrdersPageAndAPaidOrderIsCredited() throws Exception {
        api.paymentChannels = new VCProto.PaymentChannel[]{channel("WEBVIEW")};
        startHome();

        CoinStoreFragment store = openStore();
        tap(store, "coins_100");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        assertEquals(WebViewChannelActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("coins_100", next[0].getBundleExtra("extra_bundle").getString("sku"));
        assertEquals(0, AccountManager.getGemsBalance());

        // the channel screen creates the order and opens its page
        WebViewChannelActivity channel = Robolectric.buildActivity(WebViewChannelActivity.class, next[0]).setup().get();
        waitFor(() -> (next[0] = shadowOf(channel).getNextStartedActivity()) != null);
        assertEquals(WebPaymentActivity.class.getName(), next[0].getComponent().getClassName());
        String page = next[0].getBundleExtra("extra_bundle").getString("EXTRA_URL");
        WebPaymentActivity payment = Robolectric.buildActivity(WebPaymentActivity.class, next[0]).setup().get();
        WebView web = payment.findViewById(R.id.wv_content);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // the order is paid (the test's own call), and the page tells the app so
        api.payOrder(next[0].getBundleExtra("extra_bundle").getString("orderId"));
        ((JsBridge) shadowOf(web).getJavascriptInterface("callback")).handlePaymentResult(true);
        assertTrue(payment.isFinishing());
        shadowOf(channel).receiveResult(next[0], shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // the app confirms the order, the server credits it: the channel's price list gives 110 coins
        waitFor(channel::isFinishing);
        assertEquals(110, api.gems(AppSession.getMyJid()));
        // the store heard of the success and closed
        waitFor(() -> !store.isAdded());
    }

}
