package com.pelvario.live.chat.module.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.AppSession;

import app.chat.util.VideoHistoryManager;
import app.messages.items.ChatContact;
import app.preferences.ConfigPreferences;

import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.friends.FriendsFragment;
import com.pelvario.live.chat.module.like.LikeListActivity;
import com.pelvario.live.chat.module.messages.converstions.MiConversationListFragment;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.pelvario.live.chat.utility.UIHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import multitype.BaseListAdapter;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xmppserver.XmppServer.Element;

/**
 * The social lists show what the API server holds (friends, friend requests, who liked the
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

    private static Element element(String name, String text) {
        Element element = new Element(name);
        element.text = text;
        return element;
    }

    /** A text to the visitor from jid, as the XMPP server hands it over. */
    private void deliver(String from, String text) {
        xmpp.deliver(new Element("message").attr("type", "chat").attr("id", text).attr("from", from)
                .attr("to", AppSession.getMyJid()).add(element("body", text)));
    }

    @Test
    public void listsOfTheMessagesTab() throws Exception {
        String carol = api.addUser();
        String dave = api.addUser();
        api.befriend(AppSession.getMyJid(), carol);
        String erin = api.addUser();
        api.requestFriend(dave, AppSession.getMyJid());
        XMPPTCPConnection requester = connect(dave);
        VCard card = new VCard();
        card.setNickName("Dave");
        VCardManager.getInstanceFor(requester).saveVCard(card);
        requester.disconnect();
        MessagesFragment messages = messagesTab();

        // the Friends page lists the friend and the request; the request's card opens its chat
        FriendsFragment friends = friendsPage();
        row(friends.binding.getRoot(), o -> isCard(o, carol));
        row(friends.binding.getRoot(), o -> isCard(o, dave)).findViewById(R.id.iv_friend_logo).performClick();
        Intent started = TestServers.nextStarted();
        assertEquals(dave, started.getStringExtra("TARGET_JID"));
        assertEquals("friend_request", started.getStringExtra("SOURCE"));
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, started).setup().get();
        // the request's notice from the help service offers to accept it there
        Element notice = new Element("extras").attr("xmlns", "vchat:message");
        notice.add(element("type", "0")).add(element("text-action", "FriendRequest")).add(element("text-jid", dave));
        xmpp.deliver(new Element("message").attr("type", "chat").attr("id", "request-1")
                .attr("from", XMPPManager.shared().getHelpServiceName()).attr("to", AppSession.getMyJid())
                .add(element("body", "friend request")).add(notice));
        waitFor("the accept button", () -> chat.findViewById(R.id.friend_request_accept) != null);
        chat.findViewById(R.id.friend_request_accept).performClick();
        waitFor("dave a friend", () -> UIHelper.isFriend(dave));

        // messages from a friend, then from a user who is none: the conversations list, newest first
        chat.finish();
        messages.binding.viewPager.setCurrentItem(0);
        MiConversationListFragment conversations = messages.binding.viewPager.getConversationsFragment();
        deliver(carol, "hi from carol");
        waitFor("carol's conversation", () -> conversationJids(conversations).contains(carol));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        deliver(erin, "hi from erin");
        waitFor("erin's conversation before carol's", () -> conversationJids(conversations).indexOf(erin) >= 0
                && conversationJids(conversations).indexOf(erin) < conversationJids(conversations).indexOf(carol));

        // a call that ends is saved by the call screen (BaseVideoChatFragment.finishCall, VideoCallTest); the
        // video history page lists it
        messages.binding.viewPager.setCurrentItem(2);
        View page = Objects.requireNonNull(messages.binding.viewPager.getCurrentFragment().getView());
        VideoHistoryManager.instance.saveVideoHistory(VideoHistoryInfo.Builder.newBuilder().withJId(carol)
                .withUserId(0L).withCallType(1).withVideoType(1).withVideoStartTime(System.currentTimeMillis()).build());
        waitFor("the call listed", () -> listed(page).stream().anyMatch(o -> o instanceof VideoHistoryItem
                && carol.equals(((VideoHistoryItem) o).info.getJId())));
    }

    private static boolean isCard(Object o, String jid) {
        return o instanceof app.messages.items.CardUser && jid.equals(((app.messages.items.CardUser) o).veegoCard.jid);
    }

    private static List<String> conversationJids(MiConversationListFragment conversations) {
        List<String> jids = new ArrayList<>();
        if (conversations.adapter != null) {
            for (Object o : new ArrayList<>(conversations.adapter.items)) {
                if (o instanceof ChatContact) jids.add(((ChatContact) o).jid);
            }
        }
        return jids;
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
    public void friendIdsAreKeptApart() {
        UIHelper.setFriends(new String[] {"17@chat", "8@chat"});
        assertFalse("an id inside another's", UIHelper.isFriend("7@chat"));
        UIHelper.addFriend("7@chat");
        assertTrue(UIHelper.isFriend("7@chat"));
        UIHelper.removeFriend("7@chat");
        assertFalse(UIHelper.isFriend("7@chat"));
        assertTrue("the other friends stay", UIHelper.isFriend("17@chat") && UIHelper.isFriend("8@chat"));
    }
}
