package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import account.AppSession;

import app.chat2.BaseChatMessage;
import app.chat2.ChatTranslateInfo;
import app.chat2.TranslateState;
import app.friends.FriendsJidLoader;
import app.preferences.ConfigPreferences;

import badges.MessageBadgeManager;

import counters.MessageCounter;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.pelvario.live.chat.module.friends.DialogStateHolder;
import com.pelvario.live.chat.module.mine.BlockHintDialog;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import translate.TranslateSettings;

/**
 * Rules the chat with a user rests on: unread messages are counted until the chat is read, a received
 * text is shown translated, a gift beyond the balance opens the coin store instead, and blocking a
 * friend names them by their nickname.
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
        // its friends load is not answered in this case, where its relation upgrade would fail and block this one's
        if (FriendsJidLoader.instance != null) FriendsJidLoader.instance.session.dispose();
        DialogStateHolder.maintenanceShown = false;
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
    public void translationShowsTheTranslatedText() throws Exception {
        MiMessageChatActivity chat = openChat().get();
        chat.findViewById(R.id.translate_switch).performClick();
        assertTrue(TranslateSettings.getInstance().isOpen);
        fromBob("hola");
        // the API server's translate marks the text with the language it was asked for
        waitFor("the translated text shown", () -> chat.contentFragment.adapter.items.stream().anyMatch(o ->
                o instanceof BaseChatMessage && "hola".equals(((BaseChatMessage) o).text)
                        && ((BaseChatMessage) o).translateState == TranslateState.TranslateSuccess
                        && ((BaseChatMessage) o).translateText.endsWith("] hola")));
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

    @Test
    public void blockingAFriendToastsTheirNickname() throws Exception {
        String carol = api.addUser();
        api.befriend(AppSession.getMyJid(), carol);
        XMPPTCPConnection friend = connect(carol);
        try {
            VCard card = new VCard();
            card.setNickName("Carol");
            VCardManager.getInstanceFor(friend).saveVCard(card);
            MiMessageChatActivity chat = openChatFromFriends(carol);
            chat.findViewById(R.id.report).performClick();
            View[] block = new View[1];
            waitFor("the menu's block item", () -> chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog") != null
                    && (block[0] = withText(chat.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog").getView(), "Block")) != null);
            block[0].performClick();
            waitFor("the block confirmation", () -> chat.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog") != null);
            ((BlockHintDialog) chat.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog")).binding.text3.performClick();
            waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Carol has been blocked", ShadowToast.getTextOfLatestToast());
        } finally {
            friend.disconnect();
        }
    }
}
