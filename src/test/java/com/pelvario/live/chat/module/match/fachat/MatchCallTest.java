package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import app.chat.util.CallState;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A match call the matched user rejects ends the call and brings the match tab's start page back. */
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
}
