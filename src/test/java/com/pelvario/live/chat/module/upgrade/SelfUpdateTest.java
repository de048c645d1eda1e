package com.pelvario.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.preferences.ConfigPreferences;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Self-update: the home screen starts the update check, the server offers a newer version
 * and the app shows its update dialog; a forced update can only be taken, an optional one can be
 * put off for good.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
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

    private VCProto.SelfUpdate offer(boolean forced) {
        VCProto.SelfUpdate update = new VCProto.SelfUpdate();
        update.versionCode = 100;
        update.versionName = "3.0";
        update.title = "New version";
        update.description = "Clearer video calls";
        update.downloadURL = "market://details?id=com.pelvario.live.chat";
        update.ifForceUpgrade = forced;
        servers.api.selfUpdate = update;
        return update;
    }

    /** Starts the app, opens the home screen the launcher leads to and runs the update check it starts. */
    private void openHomeAndCheck() throws Exception {
        Intent home = servers.startApp();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        runUpdateCheck();
    }

    private static void runUpdateCheck() {
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MiUpgradeIntentService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildIntentService(MiUpgradeIntentService.class, check).create().get().onHandleIntent(check);
    }

    private static ActivityController<MiUpgradeDialogActivity> showDialog(Intent intent) {
        ActivityController<MiUpgradeDialogActivity> screen = Robolectric.buildActivity(MiUpgradeDialogActivity.class, intent).setup();
        assertNotNull("no update dialog", screen.get().dialog);
        assertTrue(screen.get().dialog.isShowing());
        return screen;
    }

    @Test
    public void forcedUpdateFromHomeCanOnlyBeTaken() throws Exception {
        offer(true);
        openHomeAndCheck();

        Intent shown = TestServers.nextStarted();
        assertEquals(MiUpgradeDialogActivity.class.getName(), shown.getComponent().getClassName());
        ActivityController<MiUpgradeDialogActivity> screen = showDialog(shown);
        AlertDialog dialog = screen.get().dialog;
        assertEquals("Clearer video calls", ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("a forced update offers no way out", View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.onBackPressed();
        assertTrue("back does not close a forced update", dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent market = TestServers.nextStarted();
        assertEquals("market://details?id=com.pelvario.live.chat", market.getDataString());
        assertFalse(screen.get().isFinishing());
        screen.pause().resume();
        assertTrue("back from the store, the forced dialog is there again", screen.get().dialog.isShowing());
    }

    @Test
    public void optionalUpdatePutOffIsNotOfferedAgain() throws Exception {
        offer(false);
        openHomeAndCheck();
        Intent shown = TestServers.nextStarted();
        ActivityController<MiUpgradeDialogActivity> screen = showDialog(shown);
        screen.get().dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());

        // the next check: the server still offers the version, the answer is stored but not shown
        ConfigPreferences.getInstance().setString("self_update_info", null);
        Intent check = new Intent(RuntimeEnvironment.getApplication(), MiUpgradeIntentService.class);
        Robolectric.buildIntentService(MiUpgradeIntentService.class, check).create().get().onHandleIntent(check);
        assertTrue(TestServers.waitFor(() -> ConfigPreferences.getInstance().getString("self_update_info", null) != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the version put off was offered again", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void updateOfferedByNotificationIsNotifiedOnce() throws Exception {
        offer(false).displayType = 1;
        // the notice leads to the store, so it is posted only where the store is installed
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        openHomeAndCheck();
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("no update notice", TestServers.waitFor(() -> shadowOf(notices).getNotification(2333) != null));
        Intent market = shadowOf(shadowOf(notices).getNotification(2333).contentIntent).getSavedIntent();
        assertEquals("market://details?id=com.pelvario.live.chat", market.getDataString());
        assertNull("a notified update opens no dialog", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        notices.cancelAll();
        ConfigPreferences.getInstance().setString("self_update_info", null);
        Intent check = new Intent(RuntimeEnvironment.getApplication(), MiUpgradeIntentService.class);
        Robolectric.buildIntentService(MiUpgradeIntentService.class, check).create().get().onHandleIntent(check);
        assertTrue(TestServers.waitFor(() -> ConfigPreferences.getInstance().getString("self_update_info", null) != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the version was notified again", shadowOf(notices).getNotification(2333));
    }
}
