package com.pelvario.live.chat.module.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.AppSession;

import app.chat.util.VideoHistoryManager;
import app.preferences.ConfigPreferences;

import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.friends.FriendsFragment;
import com.pelvario.live.chat.module.like.LikeListActivity;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import multitype.BaseListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lists of job 10 show what the API server holds (friends, friend requests, who liked the
 * user) and what the app keeps (video-call history); recommended users: HomeActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialListsTest extends SignedInVisitorTest {
    /** The items of every list under view. */
    private static List<Object> listed(View view) {
        List<Object> items = new ArrayList<>();
        if (view instanceof OneRecyclerView && ((OneRecyclerView<?, ?>) view).getAdapter() != null
                && ((OneRecyclerView<?, ?>) view).getAdapter().data != null) {
            items.addAll(((OneRecyclerView<?, ?>) view).getAdapter().data);
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseListAdapter) {
            items.addAll(((BaseListAdapter) ((RecyclerView) view).getAdapter()).items);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                items.addAll(listed(((ViewGroup) view).getChildAt(i)));
            }
        }
        return items;
    }

    /** Whether a list under view shows a card of the user jid. */
    private static boolean showsCard(View view, String jid) {
        return listed(view).stream().anyMatch(o -> o instanceof app.messages.items.CardUser
                && jid.equals(((app.messages.items.CardUser) o).veegoCard.jid));
    }

    /** Each case starts from a new app session: the one of the case before is signed out. */
    @Before
    @Override
    public void signIn() throws Exception {
        XMPPManager.shared().logout();
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        super.signIn();
    }

    private MessagesFragment messagesTab() {
        home.binding.mBottomBar.checkAt(home.getFriendTabIndex());
        return (MessagesFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessagesFragment).findFirst().get();
    }

    @Test
    public void friendsPageShowsFriendsAndRequests() throws Exception {
        String carol = api.addUser();
        String dave = api.addUser();
        api.befriend(AppSession.getMyJid(), carol);
        api.requestFriend(dave, AppSession.getMyJid());
        MessagesFragment messages = messagesTab();
        messages.binding.viewPager.setCurrentItem(1);
        FriendsFragment friends = (FriendsFragment) messages.binding.viewPager.getCurrentFragment();
        // the page loaded with the home screen: it loads again as its pull to refresh does
        waitFor("the friends page", () -> friends.binding != null);
        friends.pageJid = "";
        friends.loadFriends();
        waitFor("the friend listed", () -> showsCard(friends.binding.getRoot(), carol));
        // the request row (the list's header) loads its list when it is laid out
        waitFor("the request listed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return showsCard(friends.binding.getRoot(), dave);
        });
    }

    @Test
    public void likeListShowsWhoLikedTheUser() throws Exception {
        String erin = api.addUser();
        api.like(erin, AppSession.getMyJid());
        LikeListActivity likes = Robolectric.buildActivity(LikeListActivity.class, new Intent(home, LikeListActivity.class))
                .setup().get();
        waitFor("the liker listed", () -> listed(likes.getWindow().getDecorView()).stream().anyMatch(o ->
                o instanceof like.list.LikeItem && erin.equals(((like.list.LikeItem) o).card.jid)));
    }

    @Test
    public void videoHistoryPageShowsAFinishedCall() throws Exception {
        // as the call screen does when a call with bob ends
        VideoHistoryManager.instance.saveVideoHistory(VideoHistoryInfo.Builder.newBuilder().withJId("bob@chat.local")
                .withUserId(0L).withCallType(1).withVideoType(2).build());
        MessagesFragment messages = messagesTab();
        messages.binding.viewPager.setCurrentItem(2);
        View page = Objects.requireNonNull(messages.binding.viewPager.getCurrentFragment().getView());
        waitFor("the call listed", () -> listed(page).stream().anyMatch(o -> o instanceof VideoHistoryItem
                && "bob@chat.local".equals(((VideoHistoryItem) o).info.getJId())));
    }
}
