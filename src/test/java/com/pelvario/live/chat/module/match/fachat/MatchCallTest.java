package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import account.AccountManager;
import account.AppSession;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import app.chat.util.CallState;
import app.chat2.ChatTranslateInfo;

import java.time.Duration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xmppserver.GiftService;

/**
 * A match call the matched user rejects ends the call and brings the match tab's start page back. A gift
 * sent in a connected match call is paid from the visitor's coins, shown in the call's gift panel and
 * listed in the room; one the coins do not cover opens the coin store instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchCallTest extends MatchingVisitorTest {
    @Test
    public void aRejectedMatchCallBringsTheStartPageBack() throws Exception {
        FaChatMatchFragment tab = startMatch();
        bobSends("match.chat.local", "query", "vshow:veegomatch");
        assertNotNull("bob was not paired", bobReceives("match.chat.local", 10_000));
        waitFor("the match result on the tab", () -> tab.isMatchFound);
        assertNotNull("bob was not rung", bobReceives("hub.chat.local", 10_000));
        String sid = tab.call.getSid();

        bobSends("hub.chat.local", "vhub", "vshow:vhub", "action", "CallReject", "sid", sid);
        waitFor("the call ended", () -> tab.callState.getValue() == CallState.NORMAL);
        assertNull(tab.call);
        assertEquals(tab.startBinding.getRoot(), tab.fragmentBinding.pageContainer.getChildAt(0));
    }

    @Test
    public void aGiftInTheMatchCallIsPaidFromTheCoins() throws Exception {
        xmpp.addComponent("gift", new GiftService(api::buyGift));
        // the visitor bought 70 coins earlier; the app reads its account from the server
        api.setGems(AppSession.getMyJid(), 70);
        AppSession.getInstance().fetchAccountService(null);
        waitFor("70 coins in the app", () -> AccountManager.getGemsBalance() == 70);
        FaChatMatchFragment tab = connectedMatch();

        tab.binding2.liveRoom.ivGift.performClick();
        View[] crown = new View[1];
        // the panel slides in and its pages are laid out as frames pass
        waitFor("the crown (50 coins) in the gift panel", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (crown[0] = withText(tab.binding2.liveRoom.giftView, "50")) != null;
        });
        TextView coins = tab.binding2.liveRoom.giftView.binding.confirm;
        assertEquals("70", coins.getText().toString());
        ((View) crown[0].getParent()).performClick();
        waitFor("the gift paid at the server", () -> api.gems(AppSession.getMyJid()) == 20);
        waitFor("20 coins in the app and its panel", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AccountManager.getGemsBalance() == 20 && "20".equals(coins.getText().toString());
        });
        assertNotNull("the gift is not listed in the room", row(tab.binding2.liveRoom.messageList,
                item -> item instanceof ChatTranslateInfo && "Crown".equals(((ChatTranslateInfo) item).title)));

        // a second crown is more than the 20 coins: the coin store opens and nothing is taken
        ((View) crown[0].getParent()).performClick();
        waitFor("the coin store", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return tab.getChildFragmentManager().findFragmentByTag("CoinStoreFragment") != null;
        });
        assertEquals(20, api.gems(AppSession.getMyJid()));
        assertEquals(20, AccountManager.getGemsBalance());
    }
}
