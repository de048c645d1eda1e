package com.pelvario.live.chat.module.bi.ui.coinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;
import account.AppSession;

import apiserver.ApiServer;

import app.config.PermissionProvider;
import app.databinding.EmptyListBinding;
import app.databinding.InfoBarBinding;
import app.databinding.ProfileCardBinding2;
import app.model3.AnchorStatus;
import app.preferences.ConfigPreferences;
import app.videocall.AbstractConnectingFragment;
import app.videocall.VideoCallFragment;
import app.videocall.VideoCallFragment3;

import co.weldania.xmpp.XMPPManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.XmppPeer;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.module.messages.converstions.MiConversationListFragment;
import com.pelvario.live.chat.module.splash.SplashActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import viewholder.ChatViewHolder;
import xmppserver.CallService;
import xmppserver.XmppServer;
import xmppserver.XmppServer.Element;

/**
 * Buying coins in the call screen's recharge dialog, which a call opens when the balance is too low:
 * the purchase is verified by the API server, the dialog closes and the call is placed. A star's call from
 * its chat stays open under the dialog meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class InCallRechargeTest {
    private XmppServer xmpp;
    private ApiServer api;
    private XMPPTCPConnection bob;
    private final BlockingQueue<Stanza> toBob = new LinkedBlockingQueue<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** The screen the launcher opened: the home. */
    private Intent start;

    @Before
    public void startServersAndSignIn() throws Exception {
        XMPPManager.shared().logout();
        ConfigPreferences.instance = null;
        account.AppSession.instance = null;
        TestServers.newCallManager();
        BillingClient.testReset();
        xmpp = new XmppServer("chat.local", 0);
        xmpp.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        xmpp.addAccount("bob", "secret-b");
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = (user, password, nickname) -> {
            xmpp.addAccount(user, password, nickname);
            passwords.put(user, password);
        };
        api.online = xmpp::isOnline;
        ConfigPreferences.getInstance().setString("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("bob", "secret-b").setXmppDomain("chat.local")
                .setHost("127.0.0.1").setPort(xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
        bob.addAsyncStanzaListener(toBob::add, StanzaTypeFilter.MESSAGE);
        BillingClient.testAddSkuDetails(new SkuDetails("{\"productId\":\"coins_600\",\"type\":\"inapp\","
                + "\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionProvider.getPermissions(App.instance));
        waitFor(() -> AppSession.getInstance().mainInfo != null);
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

    /** The product's row of the call's recharge dialog, clicked: Google Play sells the coins, the dialog closes. */
    private void buyInTheDialog(LiveRechargeDialogFragment dialog) throws Exception {
        ((payment2.GooglePayManager) dialog.paymentManager.channelMap.get("GOOGLEPAY")).billingConnection.publicKey =
                app.billing.TestPurchases.publicKey();
        BillingClient.testQueuePurchase(app.billing.TestPurchases.made(api, "{\"orderId\":\"GPA.3\",\"productId\":\"coins_600\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"call-token-1\"}"));

        // the list may be refreshed while it loads: lay it out until the product's row is there
        ChatViewHolder<?>[] holder = new ChatViewHolder<?>[1];
        waitFor(() -> {
            dialog.binding.recyclerView.measure(0, 0);
            dialog.binding.recyclerView.layout(0, 0, 1000, 2000);
            int row = -1;
            for (int i = 0; i < dialog.adapter.items.size(); i++) {
                if ("coins_600".equals(((SkuItem) dialog.adapter.items.get(i)).getProductId())) row = i;
            }
            return row >= 0 && (holder[0] = (ChatViewHolder<?>) dialog.binding.recyclerView.findViewHolderForAdapterPosition(row)) != null;
        });
        ((InfoBarBinding) holder[0].binding).mLlInfoBar.performClick();
        waitFor(() -> !dialog.isAdded());
    }

    /** The recharge dialog the call screen opens, with its products listed. */
    private static LiveRechargeDialogFragment rechargeDialog(Fragment call) throws InterruptedException {
        LiveRechargeDialogFragment[] dialog = new LiveRechargeDialogFragment[1];
        waitFor(() -> (dialog[0] = (LiveRechargeDialogFragment) call.getChildFragmentManager()
                .findFragmentByTag("tag_video_chat")) != null && !dialog[0].adapter.items.isEmpty());
        return dialog[0];
    }

    @Test
    public void coinsBoughtInTheCallsRechargeDialogPlaceTheCall() throws Exception {
        // A new visitor has no coins: answering the ring opens the recharge dialog instead of calling.
        MiLiveActivity.startLive(App.instance, "bob@chat.local", "profile", "profile", "", 0, null, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AbstractConnectingFragment) live.connectFragment).binding.animation.performClick();
        VideoCallFragment call = (VideoCallFragment) live.contentFragment;
        buyInTheDialog(rechargeDialog(call));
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

    @Test
    public void aStarsCallWithNoCoinsStaysUnderTheDialogAndGoesOnOnceCoinsAreBought() throws Exception {
        String star = api.addAnchor();
        String user = star.substring(0, star.indexOf('@'));
        try (XmppPeer starsPhone = new XmppPeer(xmpp.getPort(), xmpp.getDomain(), user, passwords.get(user))) {
            // the star writes first: the home's Messages tab lists the conversation, whose row opens the star's chat
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
            waitFor(() -> xmpp.isOnline(AppSession.getMyJid()));
            starsPhone.send("<message type='chat' id='hi-1' to='" + AppSession.getMyJid() + "'><body>hi</body></message>");
            home.binding.mBottomBar.checkAt(home.getFriendTabIndex());
            MiConversationListFragment conversations = ((MessagesFragment) home.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof MessagesFragment).findFirst().get()).binding.viewPager.getConversationsFragment();
            ChatViewHolder<?>[] row = new ChatViewHolder<?>[1];
            waitFor(() -> {
                if (conversations.binding == null) return false;
                RecyclerView list = ((EmptyListBinding) conversations.binding).recyclerView;
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                int at = conversations.adapter == null ? -1 : conversations.adapter.items.indexOf(conversations.findContact(star));
                return at >= 0 && (row[0] = (ChatViewHolder<?>) list.findViewHolderForAdapterPosition(at)) != null;
            });
            ((ProfileCardBinding2) row[0].binding).mLayout.performClick();
            // the star's chat: its video button, then the price's confirmation
            MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, TestServers.nextStarted()).setup().get();
            waitFor(() -> chat.contentFragment.accountInfo != null);
            chat.findViewById(R.id.video).performClick();
            View[] confirm = new View[1];
            String text = chat.getString(R.string.confirm).toUpperCase();
            waitFor(() -> (confirm[0] = find(chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog").getView(),
                    v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()))) != null);
            confirm[0].performClick();
            MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, TestServers.nextStarted()).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(live).getLastRequestedPermission();
            live.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            VideoCallFragment3 call = (VideoCallFragment3) live.contentFragment;
            LiveRechargeDialogFragment dialog = rechargeDialog(call);
            // the visitor looks at the offers for a minute: the call screen stays under the dialog
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            assertFalse(live.isFinishing());

            buyInTheDialog(dialog);
            Element callIn = starsPhone.next(s -> s.name.equals("message") && s.child("vhub") != null
                    && "CallIn".equals(s.child("vhub").attr("action")));
            assertNotNull("the star was not rung", callIn);
            assertFalse(live.isFinishing());
            // the star's online status reached the call screen
            waitFor(() -> call.anchorStatus == AnchorStatus.online);
        }
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
