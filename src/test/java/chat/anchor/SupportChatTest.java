package chat.anchor;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import account.AppSession;

import app.chat2.BaseChatMessage;

import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xmppserver.XmppServer;

/**
 * Chat with customer service: the chat screen opened with the help service's jid (as the
 * rating dialog's OK does) takes the service's view and shows what the service writes.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest extends SignedInVisitorTest {
    @Test
    public void theServiceMessageIsShownInItsChat() throws Exception {
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", "help.chat.local")
                        .putExtra("SOURCE", "rating")).setup().get();
        assertTrue(chat.contentFragment instanceof MessageAnchorFragment);

        XmppServer.Element reply = new XmppServer.Element("message").attr("from", "help.chat.local")
                .attr("to", AppSession.getMyJid()).attr("type", "chat").attr("id", "cs-1");
        XmppServer.Element body = new XmppServer.Element("body");
        body.text = "how can we help?";
        xmpp.deliver(reply.add(body));
        waitFor("the service's message shown", () -> chat.contentFragment.adapter.items.stream().anyMatch(o ->
                o instanceof BaseChatMessage && "how can we help?".equals(((BaseChatMessage) o).text)));
    }
}
