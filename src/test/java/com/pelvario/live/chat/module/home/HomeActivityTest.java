package com.pelvario.live.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home hub the launcher opens: match, messages and me tabs, the bottom bar driving the pager. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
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
    public void opensTheTabTheIntentNames() throws Exception {
        Intent home = servers.startApp().putExtra("first_tab_index", 2);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TestServers.waitFor(() -> activity.currentFragment != null);
        assertEquals(3, activity.binding.mPager.getAdapter().getItemCount());
        assertEquals(2, activity.binding.mPager.getCurrentItem());
        assertTrue(activity.currentFragment instanceof MineFragment);

        activity.openMatchPage("test");
        assertEquals(activity.getOnCamIndex(), activity.binding.mPager.getCurrentItem());
    }
}
