package com.pelvario.live.chat.module.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The guide page a login hands a new user: the launcher opens it with the server's URL in the
 * user's language, the page's "finish" goes home, and a guide already shown is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideFilterActivityTest {
    private TestServers servers;

    @Before
    public void start() throws Exception {
        app.preferences.ConfigPreferences.instance = null;
        account.AppSession.instance = null;
        servers = new TestServers();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    /** Starts the app with the server giving a guide page and opens the screen the launcher starts. */
    private GuideFilterActivity openGuide(String url) throws Exception {
        servers.api.guideUrl = url;
        Intent next = servers.startApp();
        assertEquals(GuideFilterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GuideFilterActivity.class, next).setup().get();
    }

    @Test
    public void theGuidePageOpensWithTheServersUrlAndItsFinishGoesHome() throws Exception {
        String url = servers.api.baseUrl() + "/guide";
        GuideFilterActivity guide = openGuide(url);
        WebView web = guide.binding.webView;
        Locale locale = LocaleSetter.getInstance().getLocale();
        assertEquals(url + "?lang=" + locale.getLanguage() + "_" + locale.getCountry(), shadowOf(web).getLastLoadedUrl());

        ((GuideFilterActivity.JsBridge) shadowOf(web).getJavascriptInterface("ClientJs")).guideFinish();
        assertEquals(HomeActivity.class.getName(), TestServers.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPageThatFailsToLoadGoesHome() throws Exception {
        GuideFilterActivity guide = openGuide(servers.api.baseUrl() + "/guide");
        WebView web = guide.binding.webView;
        // a sub-resource of the page failed (the main page's failure also passes its error on)
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(servers.api.baseUrl() + "/guide.js"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        assertEquals(HomeActivity.class.getName(), TestServers.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGuideAlreadyShownIsNotShownAgain() throws Exception {
        openGuide(servers.api.baseUrl() + "/guide");
        UIHelper.launchGuideOrHome(RuntimeEnvironment.getApplication());
        assertEquals(HomeActivity.class.getName(), TestServers.nextStarted().getComponent().getClassName());
    }
}
