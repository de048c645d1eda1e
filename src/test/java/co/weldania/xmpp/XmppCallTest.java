package co.weldania.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.AppHelper;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model3.LoginCredentials;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import com.pelvario.live.chat.TestServers;
import com.pelvario.live.chat.XmppPeer;
import xmppserver.CallService;
import xmppserver.XmppServer;
import xmppserver.XmppServer.Element;

/**
 * An incoming 1:1 call through the stand-in's call service: the caller (bob on another device,
 * speaking the call protocol over his own connection) rings the signed-in app user, who accepts or
 * rejects it.
 */
@RunWith(RobolectricTestRunner.class)
public class XmppCallTest {
    private static final String HUB = "hub.chat.local";
    private XmppServer server;
    private XmppPeer bob;

    @Before
    public void setUp() throws Exception {
        server = new XmppServer("chat.local", 0);
        server.addAccount("alice", "secret-a");
        server.addAccount("bob", "secret-b");
        server.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        TestServers.newCallManager();
        XMPPModule.activate(RuntimeEnvironment.getApplication());
        LoginCredentials credentials = new LoginCredentials();
        credentials.username = "alice";
        credentials.password = "secret-a";
        credentials.domain = server.getDomain();
        credentials.host = "127.0.0.1";
        credentials.port = server.getPort();
        AppHelper.chatSession().authenticate(credentials).blockingAwait(10, TimeUnit.SECONDS);
        bob = new XmppPeer(server.getPort(), server.getDomain(), "bob", "secret-b");
    }

    @After
    public void tearDown() throws Exception {
        XMPPManager.shared().logout();
        bob.close();
        server.close();
    }

    private static boolean isVhub(Element stanza, String action) {
        Element vhub = stanza.child("vhub");
        return vhub != null && action.equals(vhub.attr("action"));
    }

    /** Bob calls Alice; returns the call's sid once Alice's app has been rung. */
    private String ringAlice() throws Exception {
        String request = bob.set(HUB, "<vhub xmlns='vshow:vhub' action='SessionRequest' sid='bob-call'"
                + " callee='alice@chat.local' caller='bob@chat.local' type='P2P' streams='VIDEO'/>");
        String sid = bob.next(s -> request.equals(s.attr("id"))).child("vhub").attr("sid");
        bob.set(HUB, "<vhub xmlns='vshow:vhub' action='CallReady' sid='" + sid + "'/>");
        assertTrue("the callee was not rung", TestServers.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().stream().anyMatch(intent -> XMPPCallManager.ACTION_CALL_IN.equals(intent.getAction())
                        && sid.equals(intent.getStringExtra(XMPPCallManager.EXTRA_CALL_SID)))));
        return sid;
    }

    @Test
    public void calleeIsRungAndAccepts() throws Exception {
        String sid = ringAlice();
        Call call = XMPPCallManager.shared().getCallById(sid);
        assertNotNull(call);
        assertEquals(Call.CallRole.CALLEE, call.getCallRole());
        assertEquals("bob@chat.local", call.getCaller());

        XMPPCallManager.shared().sendCallAccept(sid);
        Element answered = bob.next(s -> isVhub(s, "PeerAnswered"));
        assertNotNull("bob was not told", answered);
        assertEquals("set", answered.attr("type"));
        assertEquals(sid, answered.child("vhub").attr("sid"));
    }

    @Test
    public void callToAnOfflineUserEndsWithTheServersError() throws Exception {
        Call call = new Call("alice@chat.local", "carol@chat.local", Call.CallType.P2P, Call.CallStreams.VIDEO, "", "normal");
        call.setCallRole(Call.CallRole.CALLER);
        XMPPCallManager.shared().sendP2pCall(call);
        assertTrue(TestServers.waitFor(call::isCallEnded));
    }

    @Test
    public void calleeRejects() throws Exception {
        String sid = ringAlice();
        XMPPCallManager.shared().sendCallReject(sid, "busy");
        assertTrue(XMPPCallManager.shared().getCallById(sid).isCallEnded());
        Element error = bob.next(s -> isVhub(s, "CallError"));
        assertNotNull("bob was not told", error);
        assertEquals(HUB, error.attr("from"));
        assertEquals("rejected", error.child("vhub").child("reason").text);
    }
}
