package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import account.AppSession;

import app.chat.message.ChatManager;
import app.preferences.ConfigPreferences;

import app.chat2.BaseChatMessage;
import app.task.SendStatus;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import xmppserver.UploadService;

/**
 * Chat with a user (job 9): the signed-in visitor opens the chat screen, sends a text that reaches
 * the peer over XMPP and is shown as sent, and sees the peer's reply; a voice message recorded by
 * holding the record control is uploaded and reaches the peer as its download URL.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatTest extends SignedInVisitorTest {
    /** Each case starts from a new app session: the one of the case before is signed out. */
    @Before
    @Override
    public void signIn() throws Exception {
        XMPPManager.shared().logout();
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        super.signIn();
    }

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

    @Test
    public void aMessageWhileOnAnotherTabGivesANotification() throws Exception {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        // the visitor leaves the match tab (where chat notices keep quiet) for the "me" tab; no chat is open
        home.binding.mBottomBar.checkAt(2);
        Message hello = new Message(JidCreate.from(AppSession.getMyJid()), "are you there?");
        hello.setType(Message.Type.chat);
        bob.sendStanza(hello);
        waitFor("the notification", () -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("are you there?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aRecordedVoiceMessageIsUploadedAndSentToThePeer() throws Exception {
        UploadService upload = new UploadService();
        xmpp.addComponent("upload", upload);
        try {
            BlockingQueue<Message> toBob = new LinkedBlockingQueue<>();
            bob.addAsyncStanzaListener(s -> toBob.add((Message) s), MessageTypeFilter.CHAT);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            MiMessageChatActivity chat = openChat();
            View record = chat.findViewById(R.id.voice);
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // the device's recorder writes the sound into the file it was handed
            String path = shadowOf(ChatManager.getInstance().getVoiceRecorder().recorder).getOutputPath();
            byte[] sound = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 1, 2, 3};
            Files.write(Paths.get(path), sound);
            Thread.sleep(1100);
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

            waitFor("the voice message at bob", () -> !toBob.isEmpty());
            StandardExtensionElement extras = toBob.poll().getExtension("extras", "vchat:message");
            String url = extras.getFirstElement("audio-url").getText();
            try (InputStream in = new URL(url).openStream()) {
                assertEquals(Arrays.toString(sound), Arrays.toString(in.readAllBytes()));
            }
        } finally {
            upload.stop();
        }
    }
}
