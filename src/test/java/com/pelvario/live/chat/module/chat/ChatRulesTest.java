package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import account.AccountManager;
import account.AppSession;

import app.chat2.BaseChatMessage;
import app.chat2.ChatTranslateInfo;
import app.chat2.TranslateState;
import app.preferences.ConfigPreferences;

import badges.MessageBadgeManager;

import counters.MessageCounter;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.pelvario.live.chat.module.chat.content.user.UnlockMessageDialog;
import com.pelvario.live.chat.module.chat.model.UnlockMessageModel;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import translate.TranslateSettings;

/**
 * Rules the chat with a user rests on: blank text is not sent, unread messages are counted until
 * the chat is read, an incoming text is translated while translation is on, and a paid message is unlocked only
 * with coins the API server takes, and a gift beyond the balance opens the coin store instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest extends SignedInVisitorTest {
    /** Each case starts from a new app session: the one of the case before is signed out. */
    @Before
    @Override
    public void signIn() throws Exception {
        XMPPManager.shared().logout();
        ConfigPreferences.instance = null;
        AppSession.instance = null;
        TranslateSettings.instance = null;
        super.signIn();
    }

    private ActivityController<MiMessageChatActivity> openChat() {
        return Robolectric.buildActivity(MiMessageChatActivity.class, new Intent(home, MiMessageChatActivity.class)
                .putExtra("TARGET_JID", "bob@chat.local").putExtra("SOURCE", "message")).setup();
    }

    private static void waitForUnread(int count) throws InterruptedException {
        waitFor(count + " unread", () -> {
            MessageCounter.getInstance().refresh();
            return MessageBadgeManager.getInstance().getValue() != null
                    && Integer.valueOf(count).equals(MessageBadgeManager.getInstance().getValue().data);
        });
    }

    private void fromBob(String text) throws Exception {
        Message message = new Message(JidCreate.from(AppSession.getMyJid()), text);
        message.setType(Message.Type.chat);
        bob.sendStanza(message);
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        BlockingQueue<Message> toBob = new LinkedBlockingQueue<>();
        bob.addAsyncStanzaListener(s -> toBob.add((Message) s), MessageTypeFilter.CHAT);
        MiMessageChatActivity chat = openChat().get();
        EditText input = chat.findViewById(R.id.edit_text);
        input.setText("   ");
        chat.findViewById(R.id.send).performClick();
        input.setText("after");
        chat.findViewById(R.id.send).performClick();
        waitFor("the next text at bob", () -> !toBob.isEmpty());
        assertEquals("after", toBob.poll().getBody());
        assertTrue(toBob.isEmpty());
        assertFalse(chat.contentFragment.adapter.items.stream().anyMatch(o -> o instanceof BaseChatMessage
                && "   ".equals(((BaseChatMessage) o).text)));
    }

    @Test
    public void unreadMessagesCountUntilTheChatIsRead() throws Exception {
        // the count the tab badges show: the stored messages of conversations not read yet
        fromBob("one");
        waitForUnread(1);
        fromBob("two");
        waitForUnread(2);

        ActivityController<MiMessageChatActivity> chat = openChat();
        // the count is taken again each time the chat screen comes back
        waitFor("no unread message left", () -> {
            chat.pause().resume();
            return Integer.valueOf(0).equals(MessageBadgeManager.getInstance().getValue().data);
        });
    }

    @Test
    public void incomingTextIsTranslatedWhileTranslationIsOn() throws Exception {
        MiMessageChatActivity chat = openChat().get();
        chat.findViewById(R.id.translate_switch).performClick();
        assertTrue(TranslateSettings.getInstance().isOpen);
        // the API server's translate stand-in hands the text back marked with the target language
        fromBob("hola");
        waitFor("the text translated", () -> chat.contentFragment.adapter.items.stream().anyMatch(o ->
                o instanceof BaseChatMessage && "hola".equals(((BaseChatMessage) o).text)
                        && ((BaseChatMessage) o).translateState == TranslateState.TranslateSuccess
                        && ((BaseChatMessage) o).translateText.endsWith("hola")));
    }

    @Test
    public void paidMessageUnlocksOnlyWithCoinsTheServerTakes() throws Exception {
        MiMessageChatActivity chat = openChat().get();
        MiMessageUserFragment fragment = (MiMessageUserFragment) chat.contentFragment;
        boolean[] unlocked = new boolean[1];
        UnlockMessageModel model = new UnlockMessageModel(30, "", "bob@chat.local", "m1", "private_img", "0");

        // no coins: the coin store opens instead, and nothing is asked of the server
        fragment.showUnlockDialog(model, () -> unlocked[0] = true);
        waitFor("the unlock dialog", () -> fragment.getFragmentManager().findFragmentByTag("UnlockMessageFragment") != null);
        UnlockMessageDialog dialog = (UnlockMessageDialog) fragment.getFragmentManager().findFragmentByTag("UnlockMessageFragment");
        dialog.binding.unlockButton.performClick();
        waitFor("the coin store", () -> dialog.getFragmentManager().findFragmentByTag("CoinStoreFragment") instanceof CoinStoreFragment);
        assertFalse(unlocked[0]);

        // 50 coins: the server takes 30 and the message opens
        api.setGems(AppSession.getMyJid(), 50);
        AppSession.getInstance().fetchAccountService(null);
        waitFor("50 coins in the app", () -> AccountManager.getGemsBalance() == 50);
        dialog.binding.unlockButton.performClick();
        waitFor("the message unlocked", () -> unlocked[0]);
        assertEquals(20, api.gems(AppSession.getMyJid()));
        assertEquals(20, AccountManager.getGemsBalance());
    }

    @Test
    public void giftBeyondTheBalanceOpensTheCoinStore() throws Exception {
        MiMessageChatActivity chat = openChat().get();
        chat.findViewById(R.id.gift).performClick();
        MessageGiftsView panel = ((MiMessageUserFragment) chat.contentFragment).dataBinding.giftView;
        View[] rose = new View[1];
        waitFor("the rose (10 coins) in the gift panel", () -> (rose[0] = withText(panel, "10")) != null);
        // the visitor has no coins
        ((View) rose[0].getParent()).performClick();
        waitFor("the coin store", () -> chat.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment") != null);
        assertFalse(chat.contentFragment.adapter.items.stream().anyMatch(o -> o instanceof ChatTranslateInfo));
        assertEquals(0, api.gems(AppSession.getMyJid()));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
