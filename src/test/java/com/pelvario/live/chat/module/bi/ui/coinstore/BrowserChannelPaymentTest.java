package com.pelvario.live.chat.module.bi.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;
import account.AppSession;

import apiserver.ApiServer;

import app.databinding.AvatarCardBinding2;
import app.preferences.ConfigPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.intent.AppItem;
import com.pelvario.live.chat.module.bi.ui.intent.UpiItemAdapter;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.module.splash.SplashActivity;
import com.pelvario.live.chat.utility.ResponseCache;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import payment.cache.PaymentChannelManager;
import viewholder.ChatViewHolder;
import xmppserver.XmppServer;

/**
 * Buying coins through a browser payment channel: the store's card creates an order on the API
 * server and opens its payment page in the browser; back in the app the order is confirmed with
 * the server, which credits it only once it was paid at its channel.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserChannelPaymentTest {
    private XmppServer xmpp;
    private ApiServer api;
    private ActivityController<HomeActivity> home;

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
        VCProto.PayInfo payInfo = new VCProto.PayInfo();
        payInfo.sku = "coins_100";
        payInfo.counts = 110;
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelType = "BROWSER";
        channel.channelName = "web";
        channel.payInfos = new VCProto.PayInfo[]{payInfo};
        api.paymentChannels = new VCProto.PaymentChannel[]{channel};
        ConfigPreferences.getInstance().setString("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        BillingClient.testAddSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"type\":\"inapp\","
                + "\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));
        // the device has one browser (without custom tabs)
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);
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

    /** A new visitor opens the "me" tab's coin store, taps coins_100 and is sent to the browser; returns the page opened. */
    private CoinStoreFragment buyInBrowser(Uri[] page) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        home = Robolectric.buildActivity(HomeActivity.class, next[0].putExtra("first_tab_index", 2)).setup();
        MineFragment[] mine = new MineFragment[1];
        waitFor(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) mine[0] = (MineFragment) f;
            }
            return mine[0] != null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        mine[0].binding.countryLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinStoreFragment store = (CoinStoreFragment) home.get().getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        assertNotNull("the coin entry opened no store", store);
        waitFor(() -> !store.coinAdapter.items.isEmpty());
        // the store offers the server's channels once the main info (third-party payment on) is in
        waitFor(() -> AppSession.getInstance().mainInfo != null);
        RecyclerView list = store.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < store.coinAdapter.items.size(); i++) {
            if ("coins_100".equals(store.coinAdapter.items.get(i).sku.getProductId())) {
                ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(0).performClick();
            }
        }
        Intent[] view = new Intent[1];
        waitFor(() -> (view[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("org.example.browser", view[0].getPackage());
        page[0] = view[0].getData();
        home.pause().stop();
        return store;
    }

    @Test
    public void anOrderPaidOnItsPageIsCreditedWhenThePayerComesBack() throws Exception {
        Uri[] page = new Uri[1];
        CoinStoreFragment store = buyInBrowser(page);

        // the payer pays the order at its channel (its page in the browser), then comes back to the app
        api.payOrder(page[0].getLastPathSegment());
        home.restart().resume();
        waitFor(() -> !store.isAdded());

        // the channel's price list gives 110 coins for coins_100
        assertEquals(110, AccountManager.getGemsBalance());
        assertEquals(home.get().getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAppChooserNamesEachAppByItsLabel() {
        UpiItemAdapter binder = new UpiItemAdapter(null);
        FrameLayout grid = new FrameLayout(RuntimeEnvironment.getApplication());
        ChatViewHolder<AvatarCardBinding2> row = binder.onCreateViewHolder(LayoutInflater.from(grid.getContext()), grid);
        AppItem pay = new AppItem("org.example.pay", true);
        pay.label = "Example Pay";
        binder.convert(row, pay);
        assertEquals("Example Pay", row.binding.nameText.getText().toString());
        // the row reused for an app whose lookup failed keeps nothing of the one before
        binder.convert(row, new AppItem("org.example.gone", false));
        assertEquals("", row.binding.nameText.getText().toString());
    }

    @Test
    public void anOrderLeftUnpaidGrantsNothing() throws Exception {
        Uri[] page = new Uri[1];
        CoinStoreFragment store = buyInBrowser(page);

        // back from the browser without paying
        home.restart().resume();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }

        assertTrue(store.isAdded());
        assertEquals(0, AccountManager.getGemsBalance());
    }
}
