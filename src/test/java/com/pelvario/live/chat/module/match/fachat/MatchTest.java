package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.AppSession;

import app.chat.util.CallState;

import co.weldania.xmpp.iq.MatchIQ;
import co.weldania.xmpp.webrtc.xmpp.Call;

import com.facebook.appevents.AppEventsLogger;
import com.pelvario.live.chat.model.UserProfile;

import org.jivesoftware.smack.packet.Stanza;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * The match job from the match tab: paired and called; the one who waited longer calls, the other
 * waits for the call; a match with a blocked user is broken off; a cancelled search leaves the match
 * service's queue.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MatchTest extends MatchingVisitorTest {
    @Test
    public void aMatchStartedOnTheMatchTabPairsTheVisitorWithAnotherAskerAndCallsThem() throws Exception {
        // bob's stored profile says male
        co.weldania.core.dao.User bob = androidx.activity.AppHelper.userService().loadUserFromJid("bob@chat.local");
        bob.setGender(UserProfile.MALE);
        co.weldania.core.dao.DaoCore.updateEntity(bob);
        FaChatMatchFragment tab = startMatch();
        assertNotNull("the waiting page shows", tab.connectPage.waitingBinding);

        bobSends("match.chat.local", "query", "vshow:veegomatch");
        Stanza paired = bobReceives("match.chat.local", 10_000);
        assertNotNull("bob was not paired", paired);
        assertEquals(AppSession.getMyJid(), ((MatchIQ) paired).getJid());

        waitFor("the match result on the tab", () -> tab.isMatchFound);
        assertEquals("bob@chat.local", tab.getTargetJid());
        assertEquals(CallState.CONNECTING, tab.callState.getValue());
        assertEquals("male", AppEventsLogger.LOGGED.stream().filter(l -> l.name.equals("event_match_success"))
                .reduce((a, b) -> b).get().params.getString("match_gender"));
        // The connecting view with the peer replaces the match pages.
        assertEquals(android.view.View.VISIBLE, tab.binding2.matchingBinding.getRoot().getVisibility());
        assertEquals(android.view.View.GONE, tab.fragmentBinding.pageContainer.getVisibility());
        // The visitor waited, so the visitor calls: bob is rung through the call service.
        assertNotNull("bob was not rung", bobReceives("hub.chat.local", 10_000));
        assertNotNull(tab.call);
        assertEquals("bob@chat.local", tab.call.getCallee());
    }

    @Test
    public void aMatchWithABlockedUserIsNotCalled() throws Exception {
        androidx.activity.AppHelper.blockService().blockUser("bob@chat.local").blockingAwait();
        FaChatMatchFragment tab = startMatch();
        bobSends("match.chat.local", "query", "vshow:veegomatch");
        assertNotNull("bob was not paired", bobReceives("match.chat.local", 10_000));

        waitFor("the match ended", () -> tab.callState.getValue() == CallState.NORMAL);
        assertNull(tab.call);
        assertEquals(tab.startBinding.getRoot(), tab.fragmentBinding.pageContainer.getChildAt(0));
        assertNull("bob was rung", bobReceives("hub.chat.local", 2_000));
    }

    @Test
    public void aMatchWhoseOtherUserWaitedLongerWaitsForTheirCall() throws Exception {
        FaChatMatchFragment tab = matchTab();
        bobSends("match.chat.local", "query", "vshow:veegomatch");
        long until = System.currentTimeMillis() + 1_000;
        waitFor("bob's match request", () -> System.currentTimeMillis() > until);
        tab.startBinding.mBtnMatch.performClick();

        waitFor("the match result on the tab", () -> tab.isMatchFound);
        assertEquals("bob@chat.local", tab.getTargetJid());
        // bob waited, so bob calls: the visitor's side of the match call is the callee's.
        assertEquals(Call.CallRole.CALLEE, tab.call.getCallRole());
        assertEquals(CallState.CONNECTING, tab.callState.getValue());
    }

    @Test
    public void cancellingTheSearchLeavesTheQueue() throws Exception {
        FaChatMatchFragment tab = startMatch();
        tab.connectPage.waitingBinding.backButton.performClick();
        waitFor("the match ended", () -> tab.callState.getValue() == CallState.NORMAL);
        assertEquals(1, tab.fragmentBinding.pageContainer.getChildCount());
        assertEquals(tab.startBinding.getRoot(), tab.fragmentBinding.pageContainer.getChildAt(0));
        long until = System.currentTimeMillis() + 1_000;
        waitFor("the cancel", () -> System.currentTimeMillis() > until);

        bobSends("match.chat.local", "query", "vshow:veegomatch");
        assertNull("bob was paired with a cancelled match", bobReceives("match.chat.local", 2_000));
        assertTrue(!tab.isMatchFound && tab.call == null);
    }
}
