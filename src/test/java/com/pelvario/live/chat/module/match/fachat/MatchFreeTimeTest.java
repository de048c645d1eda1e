package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import apiserver.ApiServer;

import android.view.View;

import app.chat.util.CallState;

<<<<<<< HEAD
import com.pelvario.live.chat.XmppPeer;

import org.junit.After;
import org.junit.Before;
=======
>>>>>>> 04cbbf55771807f3971f28cf8b37d9ebe9165c1a
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xmppserver.XmppServer.Element;

/**
 * A match call that connects counts down the match's free time; when it runs out the flash dialog
 * asks to go on at the flash price or to skip; skipping ends the match and resets the call screen.
 * The matched user (ann) is on another device: an XmppPeer, which shares none of the app's parsers.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchFreeTimeTest extends MatchingVisitorTest {
    private static final String HUB = "hub.chat.local";
    private XmppPeer ann;

    /** The server's match settings, handed out in the main info: 3 s of free time. */
    @Override
    protected void configure(ApiServer api) {
        api.matchInfo.remainingTime = 3;
    }

    @Before
    public void signInAnn() throws Exception {
        xmpp.addAccount("ann", "secret-a");
        ann = new XmppPeer(xmpp.getPort(), xmpp.getDomain(), "ann", "secret-a");
    }

    @After
    public void signOutAnn() throws Exception {
        ann.close();
    }

    @Test
    public void theFreeTimeOfAConnectedMatchRunsOutIntoTheFlashDialog() throws Exception {
<<<<<<< HEAD
        FaChatMatchFragment tab = startMatch();
        ann.set("match.chat.local", "<query xmlns='vshow:veegomatch'/>");
        assertNotNull("ann was not paired", ann.next(s -> s.name.equals("iq") && "set".equals(s.attr("type"))
                && "match.chat.local".equals(s.attr("from"))));
        waitFor("the match result on the tab", () -> tab.isMatchFound);
        assertNotNull("ann was not rung", ann.next(s -> s.name.equals("message") && isVhub(s, "CallIn")));
        String sid = tab.call.getSid();
        tab.binding.messageInput.setText("hi");

        // ann answers, and answers the visitor's offer with her own description and a candidate
        ann.set(HUB, "<vhub xmlns='vshow:vhub' action='CallAccept' sid='" + sid + "'/>");
        assertNotNull("no invitation came (" + tab.callState.getValue() + ", " + tab.call + ")",
                ann.next(s -> isVhub(s, "WebRTCContent")));
        annSignals(sid, 0, "{\"type\":\"chat-accepted\"}");
        assertNotNull("no offer came", ann.next(s -> isVhub(s, "WebRTCContent")
                && s.child("vhub").child("rtcnode").attr("rtcmessage").contains("offer")));
        annSignals(sid, 1, signal("{\"type\":\"answer\",\"sdp\":\"v=0\\r\\nm=audio 9 RTP/AVP 0\\r\\nm=video 9 RTP/AVP 96\\r\\n\"}"));
        annSignals(sid, 2, signal("{\"type\":\"candidates\",\"candidate\":\"candidate:1 1 udp 2122260223 127.0.0.1 9 typ host\","
                + "\"sdpMLineIndex\":0,\"sdpMid\":\"0\"}"));
        waitFor("the call connected", () -> tab.callState.getValue() == CallState.CONVERSATION);
        waitFor("the connect page left", () -> tab.connectPage.pageBinding.getRoot().getParent() == null);

=======
        FaChatMatchFragment tab = connectedMatch();
        tab.binding.messageInput.setText("hi");

>>>>>>> 04cbbf55771807f3971f28cf8b37d9ebe9165c1a
        waitFor("the free time ran out", () -> tab.flashDialog != null && tab.flashDialog.isShowing());
        assertEquals("0", tab.binding.content.remainTimeText.getText().toString());
        assertEquals(View.GONE, tab.binding.content.matchHintView.getVisibility());

        ((RemainTimeView) tab.flashDialog).binding.textView6.performClick();
        waitFor("the match ended", () -> tab.callState.getValue() == CallState.NORMAL);
        assertNull(tab.call);
        waitFor("the call screen reset", () -> tab.binding.messageInput.getText().length() == 0);
        assertEquals(tab.startBinding.getRoot(), tab.fragmentBinding.pageContainer.getChildAt(0));
    }
<<<<<<< HEAD

    private static boolean isVhub(Element stanza, String action) {
        Element vhub = stanza.child("vhub");
        return vhub != null && action.equals(vhub.attr("action"));
    }

    private static String signal(String data) throws Exception {
        return new org.json.JSONObject().put("type", "chat-signal").put("data", data).toString();
    }

    /** ann's WebRTC message number no to the visitor, relayed by the call service. */
    private void annSignals(String sid, int no, String message) throws Exception {
        String escaped = message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;")
                .replace("\"", "&quot;");
        ann.set(HUB, "<vhub xmlns='vshow:vhub' action='WebRTCContent' sid='" + sid + "'><rtcnode rtcmessage='"
                + escaped + "' rtcmsgno='" + no + "'/></vhub>");
    }
=======
>>>>>>> 04cbbf55771807f3971f28cf8b37d9ebe9165c1a
}
