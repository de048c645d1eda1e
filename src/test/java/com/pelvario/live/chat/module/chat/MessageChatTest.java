package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import account.AppSession;

import app.chat.message.ChatManager;
import app.preferences.ConfigPreferences;

import app.chat2.BaseChatMessage;
import app.databinding.SendStateBinding3;
import app.task.MessageItem;
import app.task.MessageType;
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
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import live.chat.payload.EmojiItem;

import xmppserver.UploadService;

/**
 * Chat with a user: from the home's Friends page the signed-in visitor opens the chat with a
 * friend, sends two texts that reach the friend over XMPP and are shown as sent (a blank one is not
 * sent), sees the friend's replies in the order sent, sends a sticker from the sticker panel, and
 * records a voice message by holding the record control: it is uploaded, reaches the friend as its
 * download URL and is shown as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatTest extends SignedInVisitorTest {
    private static boolean shownAsSent(List<Object> shown, Predicate<Object> message) {
        return shown.stream().anyMatch(o -> message.test(o) && ((MessageItem) o).sendStatus == SendStatus.SendSuccess);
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
    public void chatWithAFriend() throws Exception {
        UploadService upload = new UploadService();
        xmpp.addComponent("upload", upload);
        String carol = api.addUser();
        api.befriend(AppSession.getMyJid(), carol);
        XMPPTCPConnection friend = connect(carol);
        try {
            BlockingQueue<Message> toFriend = new LinkedBlockingQueue<>();
            friend.addAsyncStanzaListener(s -> toFriend.add((Message) s), MessageTypeFilter.CHAT);
            MiMessageChatActivity chat = openChatFromFriends(carol);
            List<Object> shown = chat.contentFragment.adapter.items;
            EditText input = chat.findViewById(R.id.edit_text);
            for (String text : new String[] {"hello carol", "   ", "how are you"}) {
                input.setText(text);
                chat.findViewById(R.id.send).performClick();
            }
            waitFor("two texts at the friend", () -> toFriend.size() == 2);
            Message first = toFriend.poll();
            assertEquals("hello carol", first.getBody());
            assertEquals("how are you", toFriend.poll().getBody());
            waitFor("the texts shown as sent", () -> Stream.of("hello carol", "how are you").allMatch(text -> shownAsSent(shown,
                    o -> o instanceof BaseChatMessage && text.equals(((BaseChatMessage) o).text))));
            assertFalse(shown.stream().anyMatch(o -> o instanceof BaseChatMessage && "   ".equals(((BaseChatMessage) o).text)));

            // the friend's texts back to back are shown in the order sent
            List<String> replies = Arrays.asList("hi there", "fine, thanks", "and you?", "busy day", "bye");
            for (String text : replies) {
                Message reply = new Message(JidCreate.from(first.getFrom().asBareJid()), text);
                reply.setType(Message.Type.chat);
                friend.sendStanza(reply);
            }
            Supplier<List<String>> shownReplies = () -> shown.stream().filter(o -> o instanceof BaseChatMessage
                    && replies.contains(((BaseChatMessage) o).text)).map(o -> ((BaseChatMessage) o).text).collect(Collectors.toList());
            waitFor("the replies shown", () -> shownReplies.get().size() == replies.size());
            assertEquals(replies, shownReplies.get());

            // a sticker from the sticker panel (the categories of the visitor's main info)
            chat.findViewById(R.id.sticker).performClick();
            row(chat.getWindow().getDecorView(), o -> o instanceof EmojiItem).performClick();
            waitFor("the sticker at the friend", () -> !toFriend.isEmpty());
            assertNotNull(toFriend.poll().getExtension("extras", "vchat:message"));
            waitFor("the sticker shown as sent", () -> shownAsSent(shown,
                    o -> ((MessageItem) o).messageType == MessageType.SentSticker));
            // its row is bound to it (the row loads the sticker's image from it)
            Object sticker = shown.stream().filter(o -> ((MessageItem) o).messageType == MessageType.SentSticker).findFirst().get();
            View stickerRow = row(chat.contentFragment.getView(), o -> o == sticker);
            assertSame(sticker, ((SendStateBinding3) DataBindingUtil.getBinding(stickerRow)).sendInfo);

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            View record = chat.findViewById(R.id.voice);
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // the device's recorder writes the sound into the file it was handed
            String path = shadowOf(ChatManager.getInstance().getVoiceRecorder().recorder).getOutputPath();
            byte[] sound = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 1, 2, 3};
            Files.write(Paths.get(path), sound);
            Thread.sleep(1100);
            record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

            waitFor("the voice message at the friend", () -> !toFriend.isEmpty());
            StandardExtensionElement extras = toFriend.poll().getExtension("extras", "vchat:message");
            String url = extras.getFirstElement("audio-url").getText();
            try (InputStream in = new URL(url).openStream()) {
                assertEquals(Arrays.toString(sound), Arrays.toString(in.readAllBytes()));
            }
            waitFor("the voice message shown as sent", () -> shownAsSent(shown,
                    o -> ((MessageItem) o).messageType == MessageType.SentVoice));
        } finally {
            friend.disconnect();
            upload.stop();
        }
    }
}
