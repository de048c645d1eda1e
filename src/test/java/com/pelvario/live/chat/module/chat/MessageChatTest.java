package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import app.chat2.BaseChatMessage;
import app.task.SendStatus;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Chat with a user (job 9): the signed-in visitor opens the chat screen, sends a text that reaches
 * the peer over XMPP and is shown as sent, and sees the peer's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatTest extends SignedInVisitorTest {
    private MiMessageChatActivity openChat() {
        return Robolectric.buildActivity(MiMessageChatActivity.class, new Intent(home, MiMessageChatActivity.class)
                .putExtra("TARGET_JID", "bob@chat.local").putExtra("SOURCE", "message")).setup().get();
    }

    @Test
    public void textIsSentToThePeerAndTheReplyShown() throws Exception {
        BlockingQueue<Message> toBob = new LinkedBlockingQueue<>();
        bob.addAsyncStanzaListener(s -> toBob.add((Message) s), MessageTypeFilter.CHAT);
        MiMessageChatActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.edit_text)).setText("hello bob");
        chat.findViewById(R.id.send).performClick();
        waitFor("the text at bob", () -> !toBob.isEmpty());
        Message received = toBob.poll();
        assertEquals("hello bob", received.getBody());
        List<Object> shown = chat.contentFragment.adapter.items;
        waitFor("the sent text shown as sent", () -> shown.stream().anyMatch(o -> o instanceof BaseChatMessage
                && "hello bob".equals(((BaseChatMessage) o).text) && ((BaseChatMessage) o).sendStatus == SendStatus.SendSuccess));

        Message reply = new Message(JidCreate.from(received.getFrom().asBareJid()), "hi there");
        reply.setType(Message.Type.chat);
        bob.sendStanza(reply);
        waitFor("the reply shown", () -> shown.stream().anyMatch(o -> o instanceof BaseChatMessage
                && "hi there".equals(((BaseChatMessage) o).text)));
    }
}
