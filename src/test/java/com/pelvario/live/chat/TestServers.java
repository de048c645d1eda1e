package com.pelvario.live.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import account.AppSession;

import apiserver.ApiServer;

import app.config2.RemoteConfigManager;
import app.preferences.ConfigPreferences;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.module.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xmppserver.XmppServer;

/** The API and XMPP server replacements on loopback, pointed at as SplashStartTest does. */
public final class TestServers implements AutoCloseable {
    public final XmppServer xmpp;
    public final ApiServer api;

    public TestServers() throws Exception {
        // The disk cache outlives a test in the same JVM and would hand the session the last test's main info.
        com.pelvario.live.chat.utility.ResponseCache.instance = null;
        signOut();
        xmpp = new XmppServer("chat.local", 0);
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        api.online = xmpp::isOnline;
        ConfigPreferences.getInstance().setStringValue("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        // The config singleton outlives a test in the same JVM; it must read this test's servers.
        RemoteConfigManager.getInstance().loadServerConfig();
    }

    /** Starts the app from its launcher; a new visitor is logged in. Returns the screen it opened. */
    public Intent startApp() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextStarted();
    }

    /** Idles the main looper while background threads work, until a screen is started (30 s at most). */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Idles the main looper until the condition holds (30 s at most); returns whether it did. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The call manager outlives a test's app in the same JVM, with the calls (and sids, which each
     * test's call service hands out anew) of the tests before: this app gets a new one, as a new
     * process would.
     */
    public static void newCallManager() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = XMPPCallManager.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        XMPPCallManager.shared().init(RuntimeEnvironment.getApplication());
    }

    /** The session and its XMPP connection outlive a test in the same JVM: end them. */
    private static void signOut() {
        XMPPManager.shared().logout();
        AppSession.getInstance().setAccountInfo(null);
        AppSession.getInstance().setUserInfo(null);
    }

    @Override
    public void close() throws Exception {
        signOut();
        api.stop();
        xmpp.close();
    }
}
