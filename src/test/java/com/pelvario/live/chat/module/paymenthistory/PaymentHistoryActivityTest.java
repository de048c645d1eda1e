package com.pelvario.live.chat.module.paymenthistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import account.AppSession;
import app.config2.RemoteConfigManager;
import events.EventParams;
import server.config.ServerConfig;

/** The payment history page: a web page that reads the user's orders with a token from the API server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryActivityTest {
    private static final String PAGE = "https://pay.chat.local/history";
    private ApiServer server;

    @Before
    public void signIn() throws Exception {
        server = new ApiServer(0, "chat.local", "127.0.0.1", 5222);
        RemoteConfigManager.getInstance().serverConfig = new ServerConfig(server.ccUrl(), server.baseUrl() + "/bi",
                new EventParams(), new EventParams(), false, "test");
        VCProto.LoginResponse login = ApiProvider.requestLogin(RequestParams.create().put("loginChannel", 4)).blockingFirst();
        AppSession.getInstance().setUserInfo(login.userInfo);
    }

    @After
    public void stopServer() {
        server.stop();
        // the next test starts without this server's session
        AppSession.instance = null;
    }

    @Test
    public void pageLoadsWithTheServersToken() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentHistoryActivity.class).putExtra("target_url", PAGE);
        PaymentHistoryActivity page = Robolectric.buildActivity(PaymentHistoryActivity.class, intent).setup().get();
        for (long end = System.currentTimeMillis() + 10_000; page.token == null && System.currentTimeMillis() < end; Thread.sleep(30)) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(page.token.isEmpty());
        // the page's scripts read the token through the "jsInteractive" bridge
        assertEquals(page.token, page.paymentJsBridge.getToken());
        assertEquals(PAGE, shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void withoutAPageAddressItClosesWithLoadFailed() {
        PaymentHistoryActivity page = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();

        assertTrue(page.isFinishing());
        assertEquals(page.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }
}
