package com.pelvario.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import account.AppSession;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.login.MiLoginActivity;
import com.pelvario.live.chat.module.setting.contact.MiContactUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the rows open their screens; log out signs out on the server and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class MiSettingActivityTest {
    private TestServers servers;
    private MiSettingActivity activity;

    @Before
    public void start() throws Exception {
        servers = new TestServers();
        servers.startApp();
        activity = Robolectric.buildActivity(MiSettingActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    @Test
    public void blockedListRowOpensTheBlockList() {
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        activity.binding.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiBlackListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void contactRowOpensTheContactPageWithTheSupportAddress() {
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        activity.binding.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiContactUsActivity.class.getName(), next.getComponent().getClassName());
        MiContactUsActivity contact = Robolectric.buildActivity(MiContactUsActivity.class, next).setup().get();
        assertEquals(contact.getString(R.string.email_address), contact.binding.mStatTwo.getText().toString());
    }

    @Test
    public void logOutSignsOutAndOpensLogin() throws Exception {
        VCProto.UserInfo user = AppSession.getInstance().getUserInfoCopy();
        activity.logOut(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Intent next = TestServers.nextStarted();
        assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("logout", next.getStringExtra("source"));
        assertNull(AppSession.getInstance().getUserInfoCopy());
        assertFalse("the old token still works", servers.api.isValidLogin(user.jid, user.vcToken));
    }
}
