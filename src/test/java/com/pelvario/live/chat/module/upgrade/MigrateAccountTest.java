package com.pelvario.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import account.AppSession;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeActivity;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.module.splash.SplashActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Moving the account to another install: the server's update answer asks the app to move,
 * the migrate dialog puts the account's migrate code on the clipboard once the other app is
 * installed, and the other install's launcher signs in to the same account with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrateAccountTest {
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

    @Test
    public void migrateCodeSignsTheOtherInstallInToTheSameAccount() throws Exception {
        VCProto.MigrateInfo move = new VCProto.MigrateInfo();
        move.description = "Our app has moved";
        move.appName = "Pelvario";
        // the app to move to is installed: here it is this package
        move.pkgName = RuntimeEnvironment.getApplication().getPackageName();
        move.downloadURL = "market://details?id=" + move.pkgName;
        move.schemes = "pelvario://migrate";
        servers.api.migrateInfo = move;

        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class, servers.startApp()).setup();
        String jid = AppSession.getMyJid();
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(MiUpgradeIntentService.class, check).create().get().onHandleIntent(check);
        Intent dialog = TestServers.nextStarted();
        assertEquals(MiMigrateDialogActivity.class.getName(), dialog.getComponent().getClassName());
        MiMigrateDialogActivity migrate = Robolectric.buildActivity(MiMigrateDialogActivity.class, dialog).setup().get();
        assertTrue("no migrate code", TestServers.waitFor(() -> migrate.viewModel.codeLiveData.getValue() != null));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue("the code is not on the clipboard", clipboard.hasPrimaryClip());

        // the other install starts without a session of its own
        first.destroy();
        XMPPManager.shared().logout();
        AppSession.getInstance().setUserInfo(null);
        AppSession.getInstance().setAccountInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = TestServers.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("visitor", home.getStringExtra("channel"));
        assertEquals(jid, AppSession.getMyJid());
        assertTrue("the migrated user is not online", TestServers.waitFor(() -> servers.xmpp.isOnline(jid)));
    }

    @Test
    public void theCodeIsFetchedOnceTheOtherAppIsInstalled() throws Exception {
        VCProto.MigrateInfo move = new VCProto.MigrateInfo();
        move.description = "Our app has moved";
        move.appName = "Pelvario Next";
        move.pkgName = "com.pelvario.live.next";
        move.downloadURL = "market://details?id=com.pelvario.live.next";
        move.schemes = "pelvarionext://migrate";
        servers.api.migrateInfo = move;
        Robolectric.buildActivity(HomeActivity.class, servers.startApp()).setup();
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(MiUpgradeIntentService.class, check).create().get().onHandleIntent(check);
        MiMigrateDialogActivity migrate = Robolectric.buildActivity(MiMigrateDialogActivity.class, TestServers.nextStarted()).setup().get();
        assertNull("a code before the other app is installed", migrate.viewModel.codeLiveData.getValue());

        migrate.dialog.findViewById(R.id.up_migrate).performClick();
        assertEquals(move.downloadURL, shadowOf(migrate).getNextStartedActivity().getDataString());
        PackageInfo installed = new PackageInfo();
        installed.packageName = move.pkgName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + move.pkgName)));
        assertTrue("no code once installed", TestServers.waitFor(() -> migrate.viewModel.codeLiveData.getValue() != null));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = new String(Base64.decode(clipboard.getPrimaryClip().getItemAt(0).getText().toString(), Base64.DEFAULT));
        assertTrue(copied, copied.contains(migrate.viewModel.codeLiveData.getValue()) && copied.contains(move.pkgName));

        // with the code copied, the dialog's open button opens the new app through its scheme
        ArrayList<View> open = new ArrayList<>();
        migrate.dialog.getWindow().getDecorView().findViewsWithText(open, migrate.getString(R.string.open_app), View.FIND_VIEWS_WITH_TEXT);
        open.get(0).performClick();
        assertEquals(move.schemes, shadowOf(migrate).getNextStartedActivity().getDataString());
    }

    private static void copy(String json) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text_label", Base64.encodeToString(json.getBytes(), Base64.DEFAULT)));
    }

    @Test
    public void aCodeTheServerDoesNotKnowReturnsToLoginWithIt() throws Exception {
        String json = "{\"migrateCode\":\"no-such-code\",\"channel\":4,\"packageName\":\""
                + RuntimeEnvironment.getApplication().getPackageName() + "\"}";
        copy(json);
        Intent next = servers.startApp();
        assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("migrateLogin", next.getStringExtra("source"));
        assertEquals(json, next.getStringExtra("json"));
    }

    @Test
    public void aCodeForAnotherAppIsIgnored() throws Exception {
        copy("{\"migrateCode\":\"code\",\"channel\":4,\"packageName\":\"com.example.other\"}");
        Intent next = servers.startApp();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("userName"));
    }

    @Test
    public void aCutOffCodeStillStartsTheApp() throws Exception {
        copy("{\"migrateCode\":\"code\",\"channel\":4,\"packageName\":\""
                + RuntimeEnvironment.getApplication().getPackageName() + "\"");
        Intent next = servers.startApp();
        assertNotNull("the start stopped on the splash screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
