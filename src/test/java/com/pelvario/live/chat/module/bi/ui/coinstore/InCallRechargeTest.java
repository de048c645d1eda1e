package com.pelvario.live.chat.module.bi.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import account.AccountManager;

import apiserver.ApiServer;

import app.config.PermissionProvider;
import app.databinding.InfoBarBinding;
import app.preferences.ConfigPreferences;
import app.videocall.AbstractConnectingFragment;
import app.videocall.VideoCallFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.module.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import viewholder.ChatViewHolder;
import xmppserver.CallService;
import xmppserver.XmppServer;

/**
 * Buying coins in the call screen's recharge dialog, which a call opens when the balance is too low:
 * the purchase is verified by the API server, the dialog closes and the call is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class InCallRechargeTest {
    private XmppServer xmpp;
    private ApiServer api;
    private XMPPTCPConnection bob;
    private final BlockingQueue<Stanza> toBob = new LinkedBlockingQueue<>();

    @Before
    public void startServersAndSignIn() throws Exception {
        ConfigPreferences.instance = null;
        account.AppSession.instance = null;
        BillingClient.testReset();
        xmpp = new XmppServer("chat.local", 0);
        xmpp.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        xmpp.addAccount("bob", "secret-b");
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        ConfigPreferences.getInstance().setString("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("bob", "secret-b").setXmppDomain("chat.local")
                .setHost("127.0.0.1").setPort(xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
        bob.addAsyncStanzaListener(toBob::add, StanzaTypeFilter.MESSAGE);
    }

    @After
    public void stopServers() throws Exception {
        bob.disconnect();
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

    @Test
    public void coinsBoughtInTheCallsRechargeDialogPlaceTheCall() throws Exception {
        BillingClient.testAddSkuDetails(new SkuDetails("{\"productId\":\"coins_600\",\"type\":\"inapp\","
                + "\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}"));
        // A new visitor has no coins: answering the ring opens the recharge dialog instead of calling.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionProvider.getPermissions(App.instance));
        MiLiveActivity.startLive(App.instance, "bob@chat.local", "profile", "profile", "", 0, null, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AbstractConnectingFragment) live.connectFragment).binding.animation.performClick();
        VideoCallFragment call = (VideoCallFragment) live.contentFragment;
        LiveRechargeDialogFragment[] dialog = new LiveRechargeDialogFragment[1];
        waitFor(() -> (dialog[0] = (LiveRechargeDialogFragment) call.getChildFragmentManager()
                .findFragmentByTag("tag_video_chat")) != null && !dialog[0].adapter.items.isEmpty());
        ((payment2.GooglePayManager) dialog[0].paymentManager.channelMap.get("GOOGLEPAY")).billingConnection.publicKey =
                app.billing.TestPurchases.publicKey();
        BillingClient.testQueuePurchase(app.billing.TestPurchases.made(api, "{\"orderId\":\"GPA.3\",\"productId\":\"coins_600\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"call-token-1\"}"));

        // the list may be refreshed while it loads: lay it out until the product's row is there
        ChatViewHolder<?>[] holder = new ChatViewHolder<?>[1];
        waitFor(() -> {
            dialog[0].binding.recyclerView.measure(0, 0);
            dialog[0].binding.recyclerView.layout(0, 0, 1000, 2000);
            int row = -1;
            for (int i = 0; i < dialog[0].adapter.items.size(); i++) {
                if ("coins_600".equals(((SkuItem) dialog[0].adapter.items.get(i)).getProductId())) row = i;
            }
            return row >= 0 && (holder[0] = (ChatViewHolder<?>) dialog[0].binding.recyclerView.findViewHolderForAdapterPosition(row)) != null;
        });
        ((InfoBarBinding) holder[0].binding).mLlInfoBar.performClick();
        waitFor(() -> !dialog[0].isAdded());

        assertEquals(600, AccountManager.getGemsBalance());
        assertEquals(live.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
        // the call goes on: the call service rings the callee
        Stanza callIn = null;
        for (long end = System.currentTimeMillis() + 10_000; callIn == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            callIn = toBob.poll();
        }
        assertNotNull("the callee was not rung", callIn);
        assertFalse(live.isFinishing());
    }
}
