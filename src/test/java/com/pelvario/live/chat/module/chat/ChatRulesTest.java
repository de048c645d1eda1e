package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import account.AccountManager;
import account.AppSession;

import app.chat2.BaseChatMessage;
import app.chat2.ChatCountResponse;
import app.chat2.ChatTranslateInfo;
import app.chat2.TranslateState;
import app.preferences.ConfigPreferences;

import badges.MessageBadgeManager;

import counters.MessageCounter;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.pelvario.live.chat.module.chat.content.user.UnlockMessageDialog;
import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;

import java.util.function.Predicate;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import translate.TranslateSettings;

/**
 * Rules the chat with a user rests on: unread messages are counted until the chat is read, an incoming text is
 * translated while translation is on, a received paid picture is locked and opens only with coins the API
 * server takes (unlock_private), and a gift beyond the balance opens the coin store instead.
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
    public void receivedPaidPictureUnlocksOnlyWithCoinsTheServerTakes() throws Exception {
        String carol = api.addUser();
        api.befriend(AppSession.getMyJid(), carol);
        XMPPTCPConnection friend = connect(carol);
        try {
            // the friend sends a picture that costs 30 coins to see
            Message picture = new Message(JidCreate.from(AppSession.getMyJid()), "http://127.0.0.1:1/p.jpg");
            picture.setType(Message.Type.chat);
            picture.addExtension(StandardExtensionElement.builder("extras", "vchat:message").addElement("type", "2")
                    .addElement("thumbnail-url", "http://127.0.0.1:1/t.jpg").addElement("need-pay", "true")
                    .addElement("pay-price", "30").build());
            friend.sendStanza(picture);
            MiMessageChatActivity chat = openChatFromFriends(carol);
            Predicate<Object> isPicture = o -> o instanceof ChatCountResponse;
            View row = row(chat.getWindow().getDecorView(), isPicture);
            ChatCountResponse shown = (ChatCountResponse) chat.contentFragment.adapter.items.stream().filter(isPicture).findFirst().get();
            assertTrue("the picture is locked", shown.needPay);
            assertEquals(30, shown.price);
            View pictureView = row.findViewById(R.id.receiver_picture);
            waitFor("the picture tappable", pictureView::hasOnClickListeners);

            // no coins: the coin store opens instead, and nothing is asked of the server
            pictureView.performClick();
            FragmentManager screens = chat.contentFragment.getFragmentManager();
            waitFor("the unlock dialog", () -> screens.findFragmentByTag("UnlockMessageFragment") != null);
            UnlockMessageDialog dialog = (UnlockMessageDialog) screens.findFragmentByTag("UnlockMessageFragment");
            dialog.binding.unlockButton.performClick();
            waitFor("the coin store", () -> dialog.getFragmentManager().findFragmentByTag("CoinStoreFragment") instanceof CoinStoreFragment);
            assertTrue(shown.needPay);

            // 50 coins: the server takes 30 (unlock_private) and the picture opens
            api.setGems(AppSession.getMyJid(), 50);
            AppSession.getInstance().fetchAccountService(null);
            waitFor("50 coins in the app", () -> AccountManager.getGemsBalance() == 50);
            dialog.binding.unlockButton.performClick();
            Intent opened = TestServers.nextStarted();
            assertEquals(MiDisplayPictureActivity.class.getName(), opened.getComponent().getClassName());
            assertFalse(shown.needPay);
            assertEquals(20, api.gems(AppSession.getMyJid()));
            assertEquals(20, AccountManager.getGemsBalance());
        } finally {
            friend.disconnect();
        }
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
