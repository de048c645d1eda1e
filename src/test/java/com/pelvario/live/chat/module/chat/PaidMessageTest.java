package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import account.AccountManager;
import account.AppSession;

import app.chat2.ChatCountResponse;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.content.user.UnlockMessageDialog;
import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;

import java.util.function.Predicate;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A paid picture in chat: a friend's picture that costs coins is shown locked; tapping it opens the
 * unlock dialog, which opens the coin store while the visitor has too few coins, and otherwise
 * unlocks it through unlock_private for the coins the API server takes, then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidMessageTest extends SignedInVisitorTest {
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
            waitFor("the picture opened", () -> {
                Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return opened != null && opened.getComponent() != null
                        && MiDisplayPictureActivity.class.getName().equals(opened.getComponent().getClassName());
            });
            assertFalse(shown.needPay);
            assertEquals(20, api.gems(AppSession.getMyJid()));
            assertEquals(20, AccountManager.getGemsBalance());
        } finally {
            friend.disconnect();
        }
    }
}
