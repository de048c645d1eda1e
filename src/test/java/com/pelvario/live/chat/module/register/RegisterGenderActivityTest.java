package com.pelvario.live.chat.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering: the gender page logs a visitor in and hands the chosen gender to the age page. */
@RunWith(RobolectricTestRunner.class)
public class RegisterGenderActivityTest {
    private TestServers servers;

    @Before
    public void start() throws Exception {
        servers = new TestServers();
    }

    @After
    public void stop() throws Exception {
        servers.close();
    }

    @Test
    public void chosenGenderGoesToTheAgePage() throws Exception {
        RegisterGenderActivity activity = Robolectric.buildActivity(RegisterGenderActivity.class).setup().get();
        assertTrue("no visitor login", TestServers.waitFor(() -> account.AppSession.getMyJid() != null
                && servers.xmpp.isOnline(account.AppSession.getMyJid())));
        assertEquals(1, activity.gender);

        activity.binding.mOptionGroup.check(R.id.iv_female);
        activity.binding.mSubtitleView.performClick();
        Intent age = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterAgeActivity.class.getName(), age.getComponent().getClassName());
        assertEquals(2, age.getIntExtra("gender", 0));
    }
}
