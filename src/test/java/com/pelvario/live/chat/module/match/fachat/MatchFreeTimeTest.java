package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import apiserver.ApiServer;

import android.view.View;

import app.chat.util.CallState;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jxmpp.jid.impl.JidCreate;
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
        FaChatMatchFragment tab = startMatch();
        bobSends("match.chat.local", "query", "vshow:veegomatch");
        assertNotNull("bob was not paired", bobReceives("match.chat.local", 10_000));
        waitFor("the match result on the tab", () -> tab.isMatchFound);
        assertNotNull("bob was not rung", bobReceives("hub.chat.local", 10_000));
        String sid = tab.call.getSid();
        tab.binding.messageInput.setText("hi");

        // bob answers, and answers the visitor's offer with his own description and a candidate.
        // bob shares this JVM's Smack providers: the app's result parser would put the ice role of
        // bob's CallAccept result ("answer") on the visitor's own call of that sid, racing the
        // visitor's PeerAnswered ("offer"). Bob reads that result without it; the app's own parser
        // is back once bob has read the result (before the invitation, on his one stream).
        Object appParser = ProviderManager.getIQProvider("vhub", "vshow:vhub-result");
        ProviderManager.removeIQProvider("vhub", "vshow:vhub-result");
        bobSends("hub.chat.local", "vhub", "vshow:vhub", "action", "CallAccept", "sid", sid);
        assertNotNull("no invitation came (" + tab.callState.getValue() + ", " + tab.call + ")", bobReceives("hub.chat.local", 20_000));
        ProviderManager.addIQProvider("vhub", "vshow:vhub-result", appParser);
        bobSignals(sid, 0, "{\"type\":\"chat-accepted\"}");
        for (Stanza in = null; in == null || !in.toXML().toString().contains("offer"); ) {
            assertNotNull("no offer came", in = bobReceives("hub.chat.local", 10_000));
        }
        bobSignals(sid, 1, signal("{\"type\":\"answer\",\"sdp\":\"v=0\\r\\nm=audio 9 RTP/AVP 0\\r\\nm=video 9 RTP/AVP 96\\r\\n\"}"));
        bobSignals(sid, 2, signal("{\"type\":\"candidates\",\"candidate\":\"candidate:1 1 udp 2122260223 127.0.0.1 9 typ host\","
                + "\"sdpMLineIndex\":0,\"sdpMid\":\"0\"}"));
        waitFor("the call connected", () -> tab.callState.getValue() == CallState.CONVERSATION);
        waitFor("the connect page left", () -> tab.connectPage.pageBinding.getRoot().getParent() == null);

        waitFor("the free time ran out", () -> tab.flashDialog != null && tab.flashDialog.isShowing());
        assertEquals("0", tab.binding.content.remainTimeText.getText().toString());
        assertEquals(View.GONE, tab.binding.content.matchHintView.getVisibility());

        ((RemainTimeView) tab.flashDialog).binding.textView6.performClick();
        waitFor("the match ended", () -> tab.callState.getValue() == CallState.NORMAL);
        assertNull(tab.call);
        waitFor("the call screen reset", () -> tab.binding.messageInput.getText().length() == 0);
        assertEquals(tab.startBinding.getRoot(), tab.fragmentBinding.pageContainer.getChildAt(0));
    }

    private static String signal(String data) throws Exception {
        return new org.json.JSONObject().put("type", "chat-signal").put("data", data).toString();
    }

    /** bob's WebRTC message number no to the visitor, relayed by the call service. */
    private void bobSignals(String sid, int no, String message) throws Exception {
        IQ iq = new IQ("vhub", "vshow:vhub") {
            @Override
            protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
                xml.attribute("action", "WebRTCContent").attribute("sid", sid).rightAngleBracket();
                xml.halfOpenElement("rtcnode").attribute("rtcmessage", message).attribute("rtcmsgno", no).closeEmptyElement();
                return xml;
            }
        };
        iq.setType(IQ.Type.set);
        iq.setTo(JidCreate.from("hub.chat.local"));
        bob.sendStanza(iq);
    }
}
