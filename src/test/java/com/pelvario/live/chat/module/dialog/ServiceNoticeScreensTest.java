package com.pelvario.live.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import account.AppSession;

import app.violation.ViolationGoddessDialog;
import app.violation.ViolationSystemDialog;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.pelvario.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.pelvario.live.chat.module.setting.MiSettingActivity;
import com.pelvario.live.chat.module.splash.SplashActivity;
import com.pelvario.live.chat.module.violation.ViolationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import store.ThreadConstants;

import ui.maintenance.ComingSoonDialog;
import ui.maintenance.MaintenanceDialog;
import ui.maintenance.MaintenanceStatusManager;

import xmppserver.XmppServer.Element;

/**
 * Maintenance, violation and login-conflict screens, each opened by the condition the app
 * reacts to: the server under maintenance at start, a maintenance or violation notice from the
 * official account, the same account signing in elsewhere; and the words of the dialogs on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceNoticeScreensTest {
    private TestServers servers;

    @Before
    public void start() throws Exception {
        app.preferences.ConfigPreferences.instance = null;
        account.AppSession.instance = null;
        // The singleton outlives an earlier test's app in this sandbox: listen to this app's events, as its start does.
        MaintenanceStatusManager.instance = null;
        MaintenanceStatusManager.getInstance();
        servers = new TestServers();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    /** Starts the app up to the home screen of a signed-in visitor. */
    private HomeActivity openHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, servers.startApp()).setup().get();
        assertTrue(TestServers.waitFor(() -> servers.xmpp.isOnline(AppSession.getMyJid())));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** The screens started until one of the given class (30 s at most), by class name. */
    private static Map<String, List<Intent>> startedUntil(Class<?> screen) throws InterruptedException {
        Map<String, List<Intent>> started = new HashMap<>();
        TestServers.waitFor(() -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.computeIfAbsent(next.getComponent().getClassName(), k -> new ArrayList<>()).add(next);
            }
            return started.containsKey(screen.getName());
        });
        return started;
    }

    /** A notice from the official account (the help service), as the server pushes it. */
    private void pushNotice(int type, String body, String... extras) {
        Element values = new Element("extras").attr("xmlns", "vchat:message");
        Element typeElement = new Element("type");
        typeElement.text = String.valueOf(type);
        values.add(typeElement);
        for (int i = 0; i < extras.length; i += 2) {
            Element value = new Element(extras[i]);
            value.text = extras[i + 1];
            values.add(value);
        }
        Element text = new Element("body");
        text.text = body;
        servers.xmpp.deliver(new Element("message").attr("type", "chat").attr("id", "notice-" + System.nanoTime())
                .attr("from", "help.chat.local").attr("to", AppSession.getMyJid()).add(text).add(values));
    }

    @Test
    public void serverUnderMaintenanceAtStartShowsTheMaintenanceDialog() throws Exception {
        servers.api.maintenanceStatus = 2;
        servers.api.maintenanceTitle = "Maintenance";
        servers.api.maintenanceDescription = "Back at 18:00 UTC";
        Robolectric.buildActivity(SplashActivity.class).setup();

        Map<String, List<Intent>> started = startedUntil(MaintenanceDialogActivity.class);
        assertTrue(started.toString(), started.containsKey(MaintenanceDialogActivity.class.getName()));
        assertTrue("the failed start leads to login", started.containsKey(MiLoginActivity.class.getName()));
        MaintenanceDialogActivity screen = Robolectric.buildActivity(MaintenanceDialogActivity.class,
                started.get(MaintenanceDialogActivity.class.getName()).get(0)).setup().get();
        MaintenanceDialog dialog = (MaintenanceDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(MaintenanceDialog.class.getName());
        assertNotNull(dialog);
        assertEquals("Back at 18:00 UTC", ((TextView) dialog.getView().findViewById(R.id.desc)).getText().toString());
        // its button leaves for the device's home screen
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertTrue(String.valueOf(home), home != null && home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void maintenanceNoticeAtHomeOpensTheComingMaintenanceDialog() throws Exception {
        openHome();
        pushNotice(23, "Maintenance tonight at 22:00 UTC", "message-title", "Maintenance");

        List<Intent> shown = startedUntil(MaintenancePrepareDialogActivity.class).get(MaintenancePrepareDialogActivity.class.getName());
        assertNotNull("no coming-maintenance screen", shown);
        assertEquals("Maintenance tonight at 22:00 UTC", shown.get(0).getStringExtra("desc"));
        MaintenancePrepareDialogActivity screen = Robolectric.buildActivity(MaintenancePrepareDialogActivity.class, shown.get(0)).setup().get();
        ComingSoonDialog dialog = (ComingSoonDialog) screen.getSupportFragmentManager().findFragmentByTag(ComingSoonDialog.class.getName());
        assertNotNull(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        assertTrue("the notice did not close", screen.isFinishing());
    }

    @Test
    public void onlyAViolationNoticeAtHomeOpensTheViolationScreen() throws Exception {
        openHome();
        pushNotice(0, "Welcome");
        pushNotice(22, "", "jid", AppSession.getMyJid(), "sid", "call-1", "liveId", "live-1");

        List<Intent> violations = startedUntil(ViolationActivity.class).get(ViolationActivity.class.getName());
        assertNotNull("no violation screen", violations);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one screen for the violation notice, none for the other", 1, violations.size());
        assertEquals("call-1", violations.get(0).getStringExtra("sid"));
        ViolationActivity screen = Robolectric.buildActivity(ViolationActivity.class, violations.get(0)).setup().get();
        ViolationGoddessDialog dialog = (ViolationGoddessDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(ViolationGoddessDialog.class.getName());
        assertNotNull("the own violation shows the goddess dialog", dialog);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        assertTrue("the notice did not close", screen.isFinishing());
    }

    @Test
    public void violationNoticeNamingAPeerShowsThePeersName() throws Exception {
        openHome();
        servers.xmpp.addAccount("bob", "secret-b");
        XMPPTCPConnection bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setUsernameAndPassword("bob", "secret-b")
                .setXmppDomain("chat.local").setHost("127.0.0.1").setPort(servers.xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
        VCard card = new VCard();
        card.setNickName("Bob");
        VCardManager.getInstanceFor(bob).saveVCard(card);
        // the peer is someone the app knows: it wrote before
        Message hello = new Message(JidCreate.from(AppSession.getMyJid()), "hi");
        hello.setType(Message.Type.chat);
        bob.sendStanza(hello);
        assertTrue(TestServers.waitFor(() -> ThreadConstants.fetchUser("bob@chat.local") != null
                && "Bob".equals(ThreadConstants.fetchUser("bob@chat.local").getName())));
        bob.disconnect();
        pushNotice(22, "", "jid", "bob@chat.local", "sid", "call-2", "liveId", "live-2");

        Intent violation = startedUntil(ViolationActivity.class).get(ViolationActivity.class.getName()).get(0);
        ViolationActivity screen = Robolectric.buildActivity(ViolationActivity.class, violation).setup().get();
        assertTrue("no dialog for the peer's violation", TestServers.waitFor(() ->
                screen.getSupportFragmentManager().findFragmentByTag(ViolationSystemDialog.class.getName()) != null));
        ViolationSystemDialog dialog = (ViolationSystemDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(ViolationSystemDialog.class.getName());
        assertEquals("Bob", dialog.getArguments().getString("userName"));
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.iv_close).performClick();
        assertTrue("the notice did not close", screen.isFinishing());
    }

    /** The visitor's account signs in on another device; returns that device's connection. */
    private XMPPTCPConnection signInElsewhere() throws Exception {
        String jid = AppSession.getMyJid();
        XMPPTCPConnection elsewhere = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(jid.substring(0, jid.indexOf('@')), AppSession.getInstance().getUserInfoCopy().vcToken)
                .setXmppDomain("chat.local").setHost("127.0.0.1").setPort(servers.xmpp.getPort()).setResource("android")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        elsewhere.connect().login();
        return elsewhere;
    }

    /** Each view shows the text of its string: pairs of a view id and a string id. */
    private static void assertShows(View root, int... viewAndString) {
        for (int i = 0; i < viewAndString.length; i += 2) {
            assertEquals(root.getContext().getString(viewAndString[i + 1]),
                    ((TextView) root.findViewById(viewAndString[i])).getText().toString());
        }
    }

    @Test
    public void signingInElsewhereOpensTheConflictScreenThatLeadsToLogin() throws Exception {
        openHome();
        XMPPTCPConnection elsewhere = signInElsewhere();
        try {
            Map<String, List<Intent>> started = startedUntil(MiConnectConflictActivity.class);
            assertTrue(started.toString(), started.containsKey(MiConnectConflictActivity.class.getName()));
            MiConnectConflictActivity screen = Robolectric.buildActivity(MiConnectConflictActivity.class).setup().get();
            screen.binding.confirmButton.performClick();
            Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MiLoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue("the other sign-in keeps the session", elsewhere.isAuthenticated());
        } finally {
            elsewhere.disconnect();
        }
    }

    /** The sign-in retry, the logout question, the own violation notice and the conflict screen show their words. */
    @Test
    public void eachDialogShowsItsWords() throws Exception {
        // a migrate code the server does not know: login asks to retry or skip
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String code = "{\"migrateCode\":\"no-such-code\",\"channel\":4,\"packageName\":\""
                + RuntimeEnvironment.getApplication().getPackageName() + "\"}";
        clipboard.setPrimaryClip(ClipData.newPlainText("text_label", Base64.encodeToString(code.getBytes(), Base64.DEFAULT)));
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, servers.startApp()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(login.getSupportFragmentManager().findFragmentByTag("RetryDialog").getView(),
                R.id.tv_desc, R.string.migrate_retry_desc, R.id.view_retry, R.string.retry, R.id.view_skip, R.string.skip);

        // the next start, with nothing to move, signs a visitor in; settings' log out asks first
        clipboard.setPrimaryClip(ClipData.newPlainText("text_label", ""));
        openHome();
        MiSettingActivity settings = Robolectric.buildActivity(MiSettingActivity.class).setup().get();
        assertEquals(settings.getString(R.string.logout), settings.binding.textView.getText().toString());
        settings.binding.textView.performClick();
        Dialog logout = ShadowDialog.getLatestDialog();
        assertShows(logout.getWindow().getDecorView(), R.id.title, R.string.logout, R.id.body, R.string.logout_desc,
                R.id.yes, R.string.logout, R.id.no, R.string.cancel);
        logout.findViewById(R.id.no).performClick();

        pushNotice(22, "", "jid", AppSession.getMyJid(), "sid", "call-1", "liveId", "live-1");
        ViolationActivity violation = Robolectric.buildActivity(ViolationActivity.class,
                startedUntil(ViolationActivity.class).get(ViolationActivity.class.getName()).get(0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(violation.getSupportFragmentManager().findFragmentByTag(ViolationGoddessDialog.class.getName()).getView(),
                R.id.tips, R.string.violation_tips, R.id.desc, R.string.violation_own_desc, R.id.btn_confirm, R.string.ok);

        XMPPTCPConnection elsewhere = signInElsewhere();
        try {
            assertTrue(startedUntil(MiConnectConflictActivity.class).containsKey(MiConnectConflictActivity.class.getName()));
            assertShows(Robolectric.buildActivity(MiConnectConflictActivity.class).setup().get().binding.getRoot(),
                    R.id.title, R.string.connection_conflict_title, R.id.message, R.string.connection_conflict_desc,
                    R.id.confirm_button, R.string.ok);
        } finally {
            elsewhere.disconnect();
        }
    }
}
