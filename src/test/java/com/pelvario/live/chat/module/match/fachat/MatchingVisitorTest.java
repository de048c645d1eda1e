package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import account.AppSession;

import app.chat.util.CallState;


import com.pelvario.live.chat.SignedInVisitorTest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jxmpp.jid.impl.JidCreate;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.ExternalResource;

import xmppserver.CallService;
import xmppserver.MatchService;

/**
 * Random match from the home screen's match tab: the signed-in visitor taps the match button and
 * the XMPP server's match service pairs them with another user asking for a match (bob, on a plain
 * XMPP connection); the one who waited calls the other. Each test's app has a new call manager.
 */
public abstract class MatchingVisitorTest extends SignedInVisitorTest {
    private final BlockingQueue<Stanza> toBob = new LinkedBlockingQueue<>();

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

    /** A match with bob whose call bob answered and that connected (its connect page left). */
    protected FaChatMatchFragment connectedMatch() throws Exception {
        FaChatMatchFragment tab = startMatch();
        bobSends("match.chat.local", "query", "vshow:veegomatch");
        assertNotNull("bob was not paired", bobReceives("match.chat.local", 10_000));
        waitFor("the match result on the tab", () -> tab.isMatchFound);
        assertNotNull("bob was not rung", bobReceives("hub.chat.local", 10_000));
        String sid = tab.call.getSid();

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
        return tab;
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
