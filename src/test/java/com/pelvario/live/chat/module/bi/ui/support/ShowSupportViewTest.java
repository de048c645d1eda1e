package com.pelvario.live.chat.module.bi.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.AppSession;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.bi.ui.intent.BaseInvokeFragment;
import com.pelvario.live.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.mine.MineFragment;

import net.garrimex.init.GarriMexSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Contact support from paying: a screenshot taken while choosing how to pay slides in a preview;
 * tapping it opens the GarriMex support screen with the user's id, tags and data.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowSupportViewTest {
    private TestServers servers;

    @Before
    public void start() throws Exception {
        app.preferences.ConfigPreferences.instance = null;
        AppSession.instance = null;
        // as a new process: no cached replies, payment channels or billing of an earlier start
        com.pelvario.live.chat.utility.ResponseCache.instance = null;
        payment.cache.PaymentChannelManager.instance = null;
        app.billing.BillingManager.instance = null;
        BillingClient.testReset();
        servers = new TestServers();
    }

    @After
    public void stop() throws Exception {
        servers.close();
        BillingClient.testReset();
    }

    /** The device's image store holding one screenshot. */
    public static final class ImageStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            images.addRow(new Object[]{"/sdcard/Pictures/Screenshots/Screenshot_1.png"});
            return images;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aScreenshotWhilePayingOffersSupportWithTheUsersData() throws Exception {
        // the server offers a web channel beside Google Play, shown as a choice
        VCProto.PayInfo payInfo = new VCProto.PayInfo();
        payInfo.sku = "coins_100";
        payInfo.counts = 110;
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelType = "WEBVIEW";
        channel.channelName = "WEBVIEW";
        channel.displayMode = 1;
        channel.payInfos = new VCProto.PayInfo[]{payInfo};
        servers.api.paymentChannels = new VCProto.PaymentChannel[]{channel};
        BillingClient.testAddSkuDetails(new SkuDetails("{\"productId\":\"coins_100\",\"type\":\"inapp\","
                + "\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));

        // home's "me" tab: its coin entry opens the store, whose card offers the ways to pay
        Intent next = servers.startApp().putExtra("first_tab_index", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        MineFragment[] mine = new MineFragment[1];
        assertTrue("no me tab", TestServers.waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) mine[0] = (MineFragment) f;
            }
            return mine[0] != null;
        }));
        mine[0].binding.countryLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        assertNotNull("no store", store);
        assertTrue("no cards", TestServers.waitFor(() -> !store.coinAdapter.items.isEmpty()));
        // the card offers the server's channels once the main info (third-party payment on) is in
        assertTrue("no main info", TestServers.waitFor(() -> AppSession.getInstance().mainInfo != null));
        RecyclerView list = store.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        PaymentChannelFragment[] choice = new PaymentChannelFragment[1];
        assertTrue("no payment choice", TestServers.waitFor(() -> (choice[0] = (PaymentChannelFragment) store
                .getChildFragmentManager().findFragmentByTag("PaymentChannelFragment")) != null && choice[0].isResumed()));

        // the image store reports a new screenshot
        Robolectric.buildContentProvider(ImageStore.class).create(MediaStore.AUTHORITY);
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShowSupportView support = ((BaseInvokeFragment) choice[0]).binding.showSupport;
        assertEquals(View.VISIBLE, support.findViewById(R.id.cl_screen_shot).getVisibility());

        support.performClick();
        assertNotNull("support not opened", GarriMexSupport.lastShown);
        assertEquals(home.getString(R.string.garrimex_entrance_id), GarriMexSupport.lastShown.entranceId);
        assertEquals(AppSession.getMyJid() + "_recharge_support", GarriMexSupport.userConfig.userId);
        JSONObject data = new JSONObject(GarriMexSupport.userConfig.customData);
        assertEquals(0, data.getLong("coins"));
        assertEquals("Hi, how can we help you?",
                data.getJSONObject("elva-custom-metadata").getString("private_welcome_str"));
    }
}
