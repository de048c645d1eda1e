package com.pelvario.live.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import account.AppSession;

import apiserver.ApiServer;

import app.config.PermissionProvider;
import app.preferences.ConfigPreferences;
import app.videocall.AbstractConnectingFragment;
import app.videocall.VideoCallFragment;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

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
import org.robolectric.android.controller.ActivityController;

import xmppserver.CallService;
import xmppserver.XmppServer;

/**
 * The 1:1 video call: a signed-in visitor calls another online user from MiLiveActivity's ring
 * screen; answering it sends the call through the XMPP server's call service, which rings the callee.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private XmppServer xmpp;
    private ApiServer api;
    private XMPPTCPConnection bob;
    private final BlockingQueue<Stanza> toBob = new LinkedBlockingQueue<>();

    @Before
    public void startServersAndSignIn() throws Exception {
        // Singletons outlive a Robolectric test: start this one with the session and settings of its own app.
        app.preferences.ConfigPreferences.instance = null;
        account.AppSession.instance = null;
        xmpp = new XmppServer("chat.local", 0);
        xmpp.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        xmpp.addAccount("bob", "secret-b");
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        ConfigPreferences.getInstance().setStringValue("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = null;
        for (long end = System.currentTimeMillis() + 30_000; home == null && System.currentTimeMillis() < end; ) {
            idleMain();
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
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
    }

    private static void idleMain() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /** Opens the call screen the way a profile's call button does and taps the ring's answer. */
    private ActivityController<MiLiveActivity> callBob() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionProvider.getPermissions(App.instance));
        MiLiveActivity.startLive(App.instance, "bob@chat.local", "profile", "profile", "", 0, null, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MiLiveActivity> controller = Robolectric.buildActivity(MiLiveActivity.class, intent).setup();
        MiLiveActivity live = controller.get();
        idleMain();
        assertTrue(live.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VideoCallFragment);
        ((AbstractConnectingFragment) live.connectFragment).binding.animation.performClick();
        return controller;
    }

    private Stanza bobsNextMessage(long millis) throws Exception {
        Stanza message = null;
        for (long end = System.currentTimeMillis() + millis; message == null && System.currentTimeMillis() < end; ) {
            idleMain();
            message = toBob.poll();
        }
        return message;
    }

    @Test
    public void answeringTheRingCallsTheContactOnceCoinsCoverThePrice() throws Exception {
        // A new visitor has no coins: the call screen offers a recharge and places no call.
        ActivityController<MiLiveActivity> unpaid = callBob();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertNotNull(((VideoCallFragment) unpaid.get().contentFragment).getChildFragmentManager().findFragmentByTag("tag_video_chat"));
        assertNull(bobsNextMessage(2_000));
        unpaid.get().finish();
        unpaid.pause().stop().destroy();

        // Coins bought on Play and verified by the API server, as after a store purchase.
        app.billing.TestPurchases.made(api, "{\"orderId\":\"GPA.2\",\"productId\":\"coins_600\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token-1\"}");
        VCProto.IABVerifyResponse verified = ApiProvider.requestIabVerify(RequestParams.create()
                .put("sku", "coins_600").put("purchaseToken", "token-1")).blockingFirst();
        AppSession.getInstance().setAccountInfo(verified.accountInfo);
        MiLiveActivity live = callBob().get();
        Stanza callIn = bobsNextMessage(10_000);
        assertNotNull("the callee was not rung", callIn);
        assertEquals("hub.chat.local", callIn.getFrom().toString());
        // The call carries the sid the call service gave it.
        String sid = ((VideoCallFragment) live.contentFragment).call.getSid();
        assertTrue(sid, sid.startsWith("call-"));
        assertNotNull(XMPPCallManager.shared().getCallById(sid));
    }
}
