package com.pelvario.live.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import account.AppSession;

import app.databinding.ProfileBinding5;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.TestServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another user's profile, opened by jid, is loaded from the XMPP server and shown with their name and id. */
@RunWith(RobolectricTestRunner.class)
public class MiUserDetailActivityTest {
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
    public void showsTheUsersProfile() throws Exception {
        servers.createUser("user_20000", "Dana");
        servers.startApp();
        assertTrue("not signed in", TestServers.waitFor(() -> AppSession.getMyJid() != null
                && servers.xmpp.isOnline(AppSession.getMyJid())));
        MiUserDetailActivity.start(RuntimeEnvironment.getApplication(), "user_20000@chat.local", "test", "home");
        Intent detail = TestServers.nextStarted();
        MiUserDetailActivity activity = Robolectric.buildActivity(MiUserDetailActivity.class, detail).setup().get();
        TestServers.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        UserDetailFragment fragment = (UserDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue("the profile did not load", TestServers.waitFor(() -> fragment.profile != null));
        ProfileBinding5 binding = (ProfileBinding5) fragment.binding;
        assertEquals("user_20000@chat.local", fragment.profile.getJId());
        assertTrue("the name is not shown", TestServers.waitFor(() -> "Dana".equals(binding.tvNickname.getText().toString())));
        assertEquals(activity.getString(R.string.user_id, "20000"), binding.tvFollowLabel.getText().toString());
    }

    @Test
    public void aStarsProfileShowsItsLikes() throws Exception {
        servers.startApp();
        String star = servers.api.addAnchor();
        servers.api.like(servers.api.addUser(), star);
        MiUserDetailActivity.start(RuntimeEnvironment.getApplication(), star, "test", "home");
        MiUserDetailActivity activity = Robolectric.buildActivity(MiUserDetailActivity.class, TestServers.nextStarted()).setup().get();
        TestServers.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        UserDetailFragment fragment = (UserDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(fragment instanceof AlbumDetailFragment);
        ProfileBinding5 binding = (ProfileBinding5) fragment.binding;
        assertTrue("the like count", TestServers.waitFor(() -> "1".contentEquals(binding.tvLikeCount.getText())));
    }
}
