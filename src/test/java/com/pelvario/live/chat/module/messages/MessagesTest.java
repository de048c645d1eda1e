package com.pelvario.live.chat.module.messages;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import account.AppSession;

import app.messages.items.ChatContact;
import app.preferences.ConfigPreferences;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.messages.converstions.MiConversationListFragment;
import com.pelvario.live.chat.module.messages.videohistory.UserLoadCallback;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryViewHolder;
import com.pelvario.live.chat.utility.DateFormats;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xmppserver.XmppServer.Element;

/**
 * Conversations: a message from the support service puts its conversation on the
 * messages tab (the list keeps the support service and friends); the call history's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends SignedInVisitorTest {
    /** Each case starts from a new app session: the one of the case before is signed out. */
    @Before
    @Override
    public void signIn() throws Exception {
        XMPPManager.shared().logout();
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        super.signIn();
    }

    @Test
    public void supportMessageListsItsConversation() throws Exception {
        String support = XMPPManager.shared().getHelpServiceName();
        Element body = new Element("body");
        body.text = "welcome";
        xmpp.deliver(new Element("message").attr("type", "chat").attr("id", "m1").attr("from", support)
                .attr("to", AppSession.getMyJid()).add(body));
        home.binding.mBottomBar.checkAt(home.getFriendTabIndex());
        MessagesFragment messages = (MessagesFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessagesFragment).findFirst().get();
        MiConversationListFragment conversations = messages.binding.viewPager.getConversationsFragment();
        waitFor("the support conversation listed", () -> conversations.adapter != null && conversations.adapter.items.stream()
                .anyMatch(o -> o instanceof ChatContact && support.equals(((ChatContact) o).jid)));
    }

    @Test
    public void aUserArrivingAfterItsCallRowWasReusedLeavesTheRowToItsNewCall() throws Exception {
        VideoHistoryViewHolder row = new VideoHistoryViewHolder(new FrameLayout(home), null);
        VideoHistoryItem carol = new VideoHistoryItem();
        VideoHistoryItem dave = new VideoHistoryItem();
        carol.info = dave.info = VideoHistoryInfo.Builder.newBuilder().withVideoType(1)
                .withVideoStartTime(System.currentTimeMillis()).build();
        // the call history row asked for carol's user, then scrolled away and was reused for dave's call
        UserLoadCallback carolsUser = new UserLoadCallback(row, carol);
        dave.user = new User();
        dave.user.setName("Dave");
        row.bind(1, dave);
        User late = new User();
        late.setName("Carol");
        carolsUser.onSuccess(late);
        assertEquals("Dave", row.binding.tvTag.getText().toString());
    }

    @Test
    public void aFailedUserLoadLeavesTheReusedRowToItsOwnCall() throws Exception {
        VideoHistoryViewHolder row = new VideoHistoryViewHolder(new FrameLayout(home), null);
        VideoHistoryItem dave = new VideoHistoryItem();
        VideoHistoryItem carol = new VideoHistoryItem();
        dave.info = VideoHistoryInfo.Builder.newBuilder().withVideoType(1).withVideoStartTime(0).build();
        carol.info = VideoHistoryInfo.Builder.newBuilder().withVideoType(1).withVideoStartTime(86400000L).build();
        dave.user = new User();
        dave.user.setName("Dave");
        row.bind(1, dave);
        // the row is reused for carol's call and her user fails to load
        row.item = carol;
        new UserLoadCallback(row, carol).onFail("timeout");
        assertEquals("", row.binding.tvTag.getText().toString());
        assertEquals(DateFormats.format(86400000L, DateFormats.DATE_TIME_FORMAT), row.binding.tvName.getText().toString());
    }
}
