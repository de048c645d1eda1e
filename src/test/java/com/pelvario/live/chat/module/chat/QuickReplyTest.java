package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import account.AppSession;

import app.peldario.AddReplyDialog;
import app.preferences.ConfigPreferences;

import co.weldania.xmpp.XMPPManager;

import io.reactivex.plugins.RxJavaPlugins;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Quick replies in chat: the chat's reply list shows the user's replies from the server;
 * a reply added there goes to the server's review, and tapping a passed one in a chat with a
 * friend puts its text in the input, which the send button sends to the friend; adds stop at the
 * server's daily limit.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest extends SignedInVisitorTest {

    /** Each case starts from a new app session: the one of the case before is signed out. */
    @Before
    @Override
    public void signIn() throws Exception {
        XMPPManager.shared().logout();
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        super.signIn();
    }

    /** The server's main info turns quick replies on with this many adds a day. */
    private void quickRepliesOn(int dailyLimit) throws InterruptedException {
        VCProto.PeldaRioConfig config = new VCProto.PeldaRioConfig();
        config.enable = true;
        config.messageLimit = 5;
        config.dailyRequestLimit = dailyLimit;
        api.peldaRioConfig = config;
        AppSession.getInstance().loadMainInfo(null);
        waitFor("quick replies on", () -> AppSession.getInstance().mainInfo.peldaRioConfig != null);
    }

    /** Adds a reply from the open chat's reply list: the add button, then the dialog's confirm. */
    private static void addReply(MiMessageChatActivity chat, String text) throws InterruptedException {
        chat.findViewById(R.id.btn_add_reply).performClick();
        AddReplyDialog[] dialog = new AddReplyDialog[1];
        waitFor("the add dialog", () -> (dialog[0] = (AddReplyDialog) chat.getSupportFragmentManager()
                .findFragmentByTag(AddReplyDialog.class.getName())) != null && dialog[0].binding != null);
        dialog[0].binding.message.setText(text);
        dialog[0].binding.comment.performClick();
    }

    @Test
    public void addingStopsAtTheDailyLimit() throws Exception {
        quickRepliesOn(1);
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", "bob@chat.local")
                        .putExtra("SOURCE", "message")).setup().get();
        chat.findViewById(R.id.btn_reply_list).performClick();
        addReply(chat, "call me later");
        waitFor("the reply under review", () -> api.replies(AppSession.getMyJid()).contains("call me later:1"));
        waitFor("the dialog closed", () -> chat.getSupportFragmentManager()
                .findFragmentByTag(AddReplyDialog.class.getName()) == null);

        chat.findViewById(R.id.btn_add_reply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chat.getString(R.string.can_not_add_reply), ShadowToast.getTextOfLatestToast());
        assertNull(chat.getSupportFragmentManager().findFragmentByTag(AddReplyDialog.class.getName()));
        assertEquals(1, api.replies(AppSession.getMyJid()).size());
    }

    @Test
    public void aDialogClosedWhileItsAddIsPendingIsLeftAlone() throws Exception {
        quickRepliesOn(1);
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", "bob@chat.local")
                        .putExtra("SOURCE", "message")).setup().get();
        chat.findViewById(R.id.btn_reply_list).performClick();
        // the server (held here) answers the add after the dialog was cancelled, as by back
        synchronized (api) {
            addReply(chat, "call me later");
            ((AddReplyDialog) chat.getSupportFragmentManager().findFragmentByTag(AddReplyDialog.class.getName())).getDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(chat.getSupportFragmentManager().findFragmentByTag(AddReplyDialog.class.getName()));
        }
        // the answer reaches no gone dialog: on a device an error there ends the app
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            waitFor("the reply under review", () -> api.replies(AppSession.getMyJid()).contains("call me later:1"));
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void yesterdaysAddsDoNotCountToday() throws Exception {
        quickRepliesOn(2);
        // yesterday the visitor added up to the limit
        ConfigPreferences.getInstance().setString("query_ice_break_info", "{\"requestCount\":2,\"latestAddRequestTime\":"
                + (System.currentTimeMillis() - 24L * 60 * 60 * 1000) + "}");
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", "bob@chat.local")
                        .putExtra("SOURCE", "message")).setup().get();
        chat.findViewById(R.id.btn_reply_list).performClick();
        addReply(chat, "call me later");
        waitFor("the first reply under review", () -> api.replies(AppSession.getMyJid()).contains("call me later:1"));
        waitFor("the dialog closed", () -> chat.getSupportFragmentManager()
                .findFragmentByTag(AddReplyDialog.class.getName()) == null);

        addReply(chat, "on my way");
        waitFor("the second reply under review", () -> api.replies(AppSession.getMyJid()).contains("on my way:1"));
    }

    @Test
    public void aReplyGoesToReviewAndAPassedOneIsSentToAFriend() throws Exception {
        Map<String, String> passwords = new ConcurrentHashMap<>();
        api.onAccount = (user, password, nickname) -> {
            xmpp.addAccount(user, password, nickname);
            passwords.put(user, password);
        };
        String carol = api.addUser();
        api.befriend(AppSession.getMyJid(), carol);
        api.addReply(AppSession.getMyJid(), "see you tonight", 2);
        quickRepliesOn(2);
        String carolUser = carol.substring(0, carol.indexOf('@'));
        XMPPTCPConnection carolConnection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(carolUser, passwords.get(carolUser)).setXmppDomain("chat.local")
                .setHost("127.0.0.1").setPort(xmpp.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        carolConnection.connect().login();
        BlockingQueue<Message> toCarol = new LinkedBlockingQueue<>();
        carolConnection.addAsyncStanzaListener(s -> toCarol.add((Message) s), MessageTypeFilter.CHAT);

        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", carol)
                        .putExtra("SOURCE", "message")).setup().get();
        chat.findViewById(R.id.btn_reply_list).performClick();
        View list = chat.findViewById(R.id.reply_recycleview);
        View[] passed = new View[1];
        waitFor("the passed reply listed", () -> (passed[0] = withText(list, "see you tonight")) != null);

        addReply(chat, "call me later");
        waitFor("the new reply under review", () -> api.replies(AppSession.getMyJid()).contains("call me later:1"));
        assertEquals(Arrays.asList("see you tonight:2", "call me later:1"), api.replies(AppSession.getMyJid()));

        View row = passed[0];
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        EditText input = chat.findViewById(R.id.edit_text);
        waitFor("the reply in the input", () -> "see you tonight".equals(input.getText().toString()));
        chat.findViewById(R.id.send).performClick();
        waitFor("the reply at carol", () -> !toCarol.isEmpty());
        assertEquals("see you tonight", toCarol.poll().getBody());
        carolConnection.disconnect();
    }
}
