package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import account.AppSession;

import app.chat.util.CallState;


import com.pelvario.live.chat.SignedInVisitorTest;
import com.pelvario.live.chat.XmppPeer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jxmpp.jid.impl.JidCreate;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.ExternalResource;

import xmppserver.CallService;
import xmppserver.MatchService;
import xmppserver.XmppServer.Element;

/**
 * Random match from the home screen's match tab: the signed-in visitor taps the match button and
 * the XMPP server's match service pairs them with another user asking for a match (bob, on a plain
 * XMPP connection); the one who waited calls the other. Each test's app has a new call manager.
 */
public abstract class MatchingVisitorTest extends SignedInVisitorTest {
    private static final String HUB = "hub.chat.local";
    private final BlockingQueue<Stanza> toBob = new LinkedBlockingQueue<>();
    private XmppPeer ann;

    /** Singletons outlive a test of this class: each signs in with its own session, settings and connection. */
    @Rule
    public final ExternalResource ownSession = new ExternalResource() {
        @Override
        protected void before() throws Throwable {
            app.preferences.ConfigPreferences.instance = null;
            AppSession.instance = null;
            co.weldania.xmpp.XMPPManager.shared().logout();
            com.pelvario.live.chat.TestServers.newCallManager();
        }
    };

    @Before
    public void startMatchService() {
        xmpp.addComponent("match", new MatchService());
        xmpp.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        bob.addAsyncStanzaListener(toBob::add, stanza -> stanza.getFrom() != null
                && stanza.getFrom().toString().matches("(match|hub)\\.chat\\.local"));
    }

    /** An IQ set of bob's to a service: the element and namespace, its attributes (name, value...). */
    protected void bobSends(String service, String element, String namespace, String... attributes) throws Exception {
        IQ iq = new IQ(element, namespace) {
            @Override
            protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
                for (int i = 0; i < attributes.length; i += 2) {
                    xml.attribute(attributes[i], attributes[i + 1]);
                }
                xml.setEmptyElement();
                return xml;
            }
        };
        iq.setType(IQ.Type.set);
        iq.setTo(JidCreate.from(service));
        bob.sendStanza(iq);
    }

    protected Stanza bobReceives(String from, long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            waitFor("a moment", () -> true);
            Thread.sleep(50);
            Stanza stanza = toBob.poll();
            if (stanza != null && stanza.getFrom().toString().equals(from) && !(stanza instanceof IQ && ((IQ) stanza).getType() == IQ.Type.result)) {
                return stanza;
            }
        }
        return null;
    }

    /** The home's match tab, once it is set up. */
    protected FaChatMatchFragment matchTab() throws Exception {
        FaChatMatchFragment[] tab = new FaChatMatchFragment[1];
        waitFor("the match tab", () -> home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FaChatMatchFragment && ((FaChatMatchFragment) f).matchPresenter != null)
                .peek(f -> tab[0] = (FaChatMatchFragment) f).count() > 0);
        return tab[0];
    }

    /** The visitor taps match; the request is at the match service before anyone else asks. */
    protected FaChatMatchFragment startMatch() throws Exception {
        FaChatMatchFragment tab = matchTab();
        // the sign-in's last step stores the visitor's own user, whose avatar the waiting page shows
        waitFor("the visitor's stored user", () -> store.ThreadConstants.fetchUser(AppSession.getMyJid()) != null);
        tab.startBinding.mBtnMatch.performClick();
        assertEquals(CallState.MATCHING, tab.callState.getValue());
        long until = System.currentTimeMillis() + 1_000;
        waitFor("the match request", () -> System.currentTimeMillis() > until);
        return tab;
    }

    /**
     * A match with ann whose call ann answered and that connected (its connect page left). Ann is on another
     * device: an XmppPeer on its own socket, which shares none of the app's Smack parsers.
     */
    protected FaChatMatchFragment connectedMatch() throws Exception {
        xmpp.addAccount("ann", "secret-a");
        ann = new XmppPeer(xmpp.getPort(), xmpp.getDomain(), "ann", "secret-a");
        FaChatMatchFragment tab = startMatch();
        ann.set("match.chat.local", "<query xmlns='vshow:veegomatch'/>");
        assertNotNull("ann was not paired", ann.next(s -> s.name.equals("iq") && "set".equals(s.attr("type"))
                && "match.chat.local".equals(s.attr("from"))));
        waitFor("the match result on the tab", () -> tab.isMatchFound);
        assertNotNull("ann was not rung", ann.next(s -> s.name.equals("message") && isVhub(s, "CallIn")));
        String sid = tab.call.getSid();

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
        return tab;
    }

    @After
    public void signOutAnn() throws Exception {
        if (ann != null) {
            ann.close();
        }
    }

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
}
