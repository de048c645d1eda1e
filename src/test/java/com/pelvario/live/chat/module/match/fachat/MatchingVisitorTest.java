package com.pelvario.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;

import account.AppSession;

import app.chat.util.CallState;


import com.pelvario.live.chat.SignedInVisitorTest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jxmpp.jid.impl.JidCreate;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.ExternalResource;

import xmppserver.CallService;
import xmppserver.MatchService;

/**
 * Random match from the home screen's match tab: the signed-in visitor taps the match button and
 * the XMPP server's match service pairs them with another user asking for a match (bob, on a plain
 * XMPP connection); the one who waited calls the other. The call manager's thread ends with the
 * first test of a JVM, so a test that places a call runs first in its class.
 */
public abstract class MatchingVisitorTest extends SignedInVisitorTest {
    private final BlockingQueue<Stanza> toBob = new LinkedBlockingQueue<>();

    /** Singletons outlive a test of this class: each signs in with its own session, settings and connection. */
    @Rule
    public final ExternalResource ownSession = new ExternalResource() {
        @Override
        protected void before() {
            app.preferences.ConfigPreferences.instance = null;
            AppSession.instance = null;
            co.weldania.xmpp.XMPPManager.shared().logout();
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
        tab.startBinding.mBtnMatch.performClick();
        assertEquals(CallState.MATCHING, tab.callState.getValue());
        long until = System.currentTimeMillis() + 1_000;
        waitFor("the match request", () -> System.currentTimeMillis() > until);
        return tab;
    }

}
