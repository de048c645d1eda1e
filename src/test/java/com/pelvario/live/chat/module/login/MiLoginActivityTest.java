package com.pelvario.live.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen: a Google account logs in through the API server; a cancelled sign-in stays here. */
@RunWith(RobolectricTestRunner.class)
public class MiLoginActivityTest {
    private TestServers servers;
    private MiLoginActivity activity;

    @Before
    public void start() throws Exception {
        servers = new TestServers();
        activity = Robolectric.buildActivity(MiLoginActivity.class,
                new Intent().putExtra("source", "test")).setup().get();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    @Test
    public void googleAccountLogsInAndOpensHome() throws Exception {
        activity.binding.rightLayout.performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("id", "g-123").putExtra("id_token", "tok"));
        Intent next = TestServers.nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("google", app.preferences.ConfigPreferences.getInstance().getStringValue("login_channel"));
    }

    @Test
    public void accountLoginNeedsBothFieldsAndAWrongPasswordSaysSo() throws Exception {
        activity.binding.subtitle.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AccountLoginSheet sheet = (AccountLoginSheet) activity.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog");
        sheet.binding.first.setText("10000");
        sheet.binding.second.setText("   ");
        assertFalse("a blank password", sheet.binding.label.isEnabled());
        sheet.binding.second.setText("wrong");
        assertTrue(sheet.binding.label.isEnabled());

        sheet.binding.label.performClick();
        assertTrue("no answer", TestServers.waitFor(() ->
                activity.getString(R.string.password_login_fail).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void accountLoginWithItsPasswordOpensHome() throws Exception {
        String id = servers.api.setPassword(servers.api.addUser(), "secret");
        activity.binding.subtitle.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AccountLoginSheet sheet = (AccountLoginSheet) activity.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog");
        sheet.binding.first.setText(id);
        sheet.binding.second.setText("secret");

        sheet.binding.label.performClick();
        assertEquals(HomeActivity.class.getName(), TestServers.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelledFacebookSignInStaysOnLogin() throws Exception {
        activity.binding.leftLayout.performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.facebook_login_fail), ShadowToast.getTextOfLatestToast());
    }
}
