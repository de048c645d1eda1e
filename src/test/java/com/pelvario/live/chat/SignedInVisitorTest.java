package com.pelvario.live.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import account.AppSession;

import apiserver.ApiServer;

import app.chat.message.ChatManager;
import app.preferences.ConfigPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xmppserver.XmppServer;

/**
 * Base of the tests of jobs done by a signed-in user: starts the servers as SplashStartTest does,
 * lets the launcher log a new visitor in, opens the home screen it leads to and waits until the
 * visitor's main info is loaded and the XMPP sign-in is done. A peer "bob" is on a plain Smack
 * connection.
 */
public abstract class SignedInVisitorTest {
    protected XmppServer xmpp;
    protected ApiServer api;
    protected HomeActivity home;
    protected XMPPTCPConnection bob;

    @Before
    public void signIn() throws Exception {
        // app singletons outlive the application of an earlier test in this sandbox: the chat one
        // listens to that application's XMPP events
        ChatManager.instance = null;
        xmpp = new XmppServer("chat.local", 0);
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        api.online = xmpp::isOnline;
        configure(api);
        ConfigPreferences.getInstance().setStringValue("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor("home", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        waitFor("main info", () -> AppSession.getInstance().mainInfo != null);
        waitFor("XMPP sign-in of " + AppSession.getMyJid(), () -> xmpp.isOnline(AppSession.getMyJid()));
        xmpp.addAccount("bob", "secret-b");
        bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setUsernameAndPassword("bob", "secret-b")
                .setXmppDomain("chat.local").setHost("127.0.0.1").setPort(xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
    }

    /** Sets the API server's state before the app starts (its main info is read at the start). */
    protected void configure(ApiServer api) {
    }

    @After
    public void stopServers() throws Exception {
        bob.disconnect();
        api.stop();
        xmpp.close();
    }

    /** Runs the main looper until done holds (20 s at most). */
    protected static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
