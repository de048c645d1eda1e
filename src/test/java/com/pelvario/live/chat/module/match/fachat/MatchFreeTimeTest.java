package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import apiserver.ApiServer;

import android.view.View;

import app.chat.util.CallState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A match call that connects counts down the match's free time; when it runs out the flash dialog
 * asks to go on at the flash price or to skip; skipping ends the match and resets the call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchFreeTimeTest extends MatchingVisitorTest {
    /** The server's match settings, handed out in the main info: 3 s of free time. */
    @Override
    protected void configure(ApiServer api) {
        api.matchInfo.remainingTime = 3;
    }

    @Test
    public void theFreeTimeOfAConnectedMatchRunsOutIntoTheFlashDialog() throws Exception {
        FaChatMatchFragment tab = connectedMatch();
        tab.binding.messageInput.setText("hi");

        waitFor("the free time ran out", () -> tab.flashDialog != null && tab.flashDialog.isShowing());
        assertEquals("0", tab.binding.content.remainTimeText.getText().toString());
        assertEquals(View.GONE, tab.binding.content.matchHintView.getVisibility());

        ((RemainTimeView) tab.flashDialog).binding.textView6.performClick();
        waitFor("the match ended", () -> tab.callState.getValue() == CallState.NORMAL);
        assertNull(tab.call);
        waitFor("the call screen reset", () -> tab.binding.messageInput.getText().length() == 0);
        assertEquals(tab.startBinding.getRoot(), tab.fragmentBinding.pageContainer.getChildAt(0));
    }
}
