package com.pelvario.live.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import account.AccountManager;
import account.AppSession;

import app.task.SendStatus;

import co.weldania.xmpp.iq.GiftMessageExtensionElement;

import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.chat.footer.gift.MessageGiftsView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.SignedInVisitorTest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.task.MessageItem;
import xmppserver.GiftService;

/**
 * Send a gift in chat: the signed-in visitor opens the chat screen, opens the gift panel
 * from the footer and taps a gift; the gift service charges the API server's coins and hands the
 * gift to the peer, and the balance the panel shows is the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageGiftTest extends SignedInVisitorTest {
    @Before
    public void giftServiceAndCoins() throws Exception {
        xmpp.addComponent("gift", new GiftService(api::buyGift));
        // the visitor bought 100 coins earlier; the app reads its account from the server
        api.setGems(AppSession.getMyJid(), 100);
        AppSession.getInstance().fetchAccountService(null);
        waitFor("100 coins in the app", () -> AccountManager.getGemsBalance() == 100);
    }

    @Test
    public void giftReachesThePeerAndTheBalanceFollowsTheServer() throws Exception {
        BlockingQueue<Message> toBob = new LinkedBlockingQueue<>();
        bob.addAsyncStanzaListener(s -> toBob.add((Message) s), StanzaTypeFilter.MESSAGE);
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class,
                new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", "bob@chat.local")
                        .putExtra("SOURCE", "message")).setup().get();
        chat.findViewById(R.id.gift).performClick();
        MessageGiftsView panel = ((MiMessageUserFragment) chat.contentFragment).dataBinding.giftView;
        View[] rose = new View[1];
        waitFor("the rose (10 coins) in the gift panel", () -> (rose[0] = withText(panel, "10")) != null);
        ((View) rose[0].getParent()).performClick();

        waitFor("the gift at bob", () -> !toBob.isEmpty());
        GiftMessageExtensionElement gift = toBob.poll().getExtension("gift-service", "vshow:gift-service");
        assertNotNull(gift);
        assertEquals("rose", gift.getGiftId());
        assertEquals(AppSession.getMyJid(), gift.getGiftFrom());
        assertEquals(90, api.gems(AppSession.getMyJid()));
        waitFor("the gift shown as sent", () -> chat.contentFragment.adapter.items.stream().anyMatch(o ->
                o instanceof MessageItem && ((MessageItem) o).sendStatus == SendStatus.SendSuccess));
        assertEquals(90, AccountManager.getGemsBalance());
        TextView balance = panel.binding.tvTitle;
        waitFor("the panel shows 90", () -> "90".equals(balance.getText().toString()));
    }
}
