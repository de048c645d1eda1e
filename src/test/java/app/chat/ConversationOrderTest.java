package app.chat;

import static org.junit.Assert.assertEquals;

import app.messages.items.ChatContact;
import app.messages.items.FriendEntry;
import app.task.MessageItem;

import co.weldania.xmpp.XMPPManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The conversations list order: the pinned account (the support service) first, then the friend
 * entry, then conversations by their last message, newest first; one without a message counts as
 * sent at time 1000.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationOrderTest {
    private static ChatContact contact(String jid, Long lastMessageTime) {
        ChatContact contact = new ChatContact();
        contact.jid = jid;
        if (lastMessageTime != null) {
            contact.lastMessage = new MessageItem();
            contact.lastMessage.createdTime = lastMessageTime;
        }
        return contact;
    }

    private static List<String> order(String pinned, ChatContact... contacts) {
        List<ChatContact> list = new ArrayList<>(Arrays.asList(contacts));
        list.sort(new ChatItemComparator(pinned));
        List<String> jids = new ArrayList<>();
        for (ChatContact contact : list) {
            jids.add(contact instanceof FriendEntry ? "friends" : contact.jid);
        }
        return jids;
    }

    @Test
    public void pinnedAndFriendEntryFirstThenNewestMessage() {
        FriendEntry friends = new FriendEntry();
        assertEquals(Arrays.asList("help", "friends", "new", "old", "none"), order("help",
                contact("old", 5_000L), contact("none", null), friends, contact("new", 9_000L), contact("help", 1L)));
    }

    @Test
    public void conversationWithoutMessageCountsAsTime1000() {
        assertEquals(Arrays.asList("early", "none", "earliest"), order("help",
                contact("earliest", 500L), contact("none", null), contact("early", 2_000L)));
    }

    @Test
    public void payHelpAccountGoesAheadOfNewerConversations() {
        XMPPManager manager = XMPPManager.shared();
        String saved = manager.payHelpServiceName;
        manager.payHelpServiceName = "payhelp";
        try {
            assertEquals(Arrays.asList("help", "payhelp", "new"), order("help",
                    contact("new", 9_000L), contact("payhelp", 2_000L), contact("help", 1L)));
        } finally {
            manager.payHelpServiceName = saved;
        }
    }
}
