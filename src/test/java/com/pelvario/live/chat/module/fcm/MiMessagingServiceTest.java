package com.pelvario.live.chat.module.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import co.weldania.xmpp.XMPPManager;

import com.google.firebase.messaging.RemoteMessage;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.notify.NotifyTransActivity;

import net.garrimex.init.GarriMexSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push delivered to the messaging service shows as a notification; one without an action is dropped. */
@RunWith(RobolectricTestRunner.class)
public class MiMessagingServiceTest {
    private TestServers servers;
    private MiMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void start() throws Exception {
        servers = new TestServers();
        servers.startApp();
        service = Robolectric.buildService(MiMessagingService.class).create().get();
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    @Test
    public void officialPushIsShown() {
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notify_action", "open_coin_store")
                .addData("notify_caller", XMPPManager.shared().getHelpServiceName())
                .addData("notify_context", "100 coins for you").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("100 coins for you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(shown.contentIntent);
        String app = service.getString(R.string.app_name);
        assertEquals(service.getString(R.string.official, app), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aSupportReplyIsShownAndItsTapOpensSupport() {
        String me = account.AppSession.getMyJid();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("elva", "yes").addData("uid", me)
                .addData("title", "Support").addData("body", "We replied").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("We replied", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Robolectric.buildActivity(NotifyTransActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        assertNotNull("support not opened", GarriMexSupport.lastShown);
        assertEquals(me, GarriMexSupport.userConfig.userId);
        assertEquals("the notice is removed once tapped", 0, notifications.size());
    }

    @Test
    public void pushWithoutActionIsDropped() {
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notify_context", "hello").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.size());
    }
}
