package com.pelvario.live.chat.module.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import app.preferences.ConfigPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvario.live.chat.module.home.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xmppserver.XmppServer;

/**
 * The app's start: the launcher fetches its config from the API server, logs a new visitor in and
 * opens the home screen. tools/start.sh runs this test and prints the screen it reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private XmppServer xmpp;
    private ApiServer api;

    @Before
    public void startServers() throws Exception {
        // Singletons outlive a Robolectric test: start this one with the session and settings of its own app.
        app.preferences.ConfigPreferences.instance = null;
        account.AppSession.instance = null;
        xmpp = new XmppServer("chat.local", 0);
        api = new ApiServer(0, "chat.local", "127.0.0.1", xmpp.getPort());
        api.onAccount = xmpp::addAccount;
        ConfigPreferences.getInstance().setString("api_remote_config", api.serverConfigJson());
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("api_config_enabled_b1", true);
        defaults.put("api_config_b1", api.remoteConfigBase64());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
    }

    @After
    public void stopServers() throws Exception {
        api.stop();
        xmpp.close();
    }

    @Test
    public void newVisitorReachesHome() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the launcher opened no screen", next);
        System.out.println("started: " + next.getComponent().getClassName());
        assertTrue(next.getComponent().getClassName(), HomeActivity.class.getName().equals(next.getComponent().getClassName()));
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collectTexts(home.getWindow().getDecorView(), texts);
        System.out.println("texts: " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
