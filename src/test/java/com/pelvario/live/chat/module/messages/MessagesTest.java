package com.pelvario.live.chat.module.messages;

import account.AppSession;

import app.messages.items.ChatContact;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.messages.converstions.MiConversationListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xmppserver.XmppServer.Element;

/**
 * Conversations: a message from the support service puts its conversation on the
 * messages tab (the list keeps the support service and friends).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends SignedInVisitorTest {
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
}
