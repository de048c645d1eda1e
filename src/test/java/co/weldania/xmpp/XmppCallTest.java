package co.weldania.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.u6e5u6dc_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model3.LoginCredentials;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import xmppserver.CallService;
import xmppserver.XmppServer;

/**
 * An incoming 1:1 call through the stand-in's call service: the caller (a plain Smack connection
 * speaking the call protocol) rings the signed-in app user, who accepts or rejects it.
 */
@RunWith(RobolectricTestRunner.class)
public class XmppCallTest {
    private XmppServer server;
    private XMPPTCPConnection bob;
    private final BlockingQueue<Stanza> toBob = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = new XmppServer("chat.local", 0);
        server.addAccount("alice", "secret-a");
        server.addAccount("bob", "secret-b");
        server.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        XMPPModule.activate(RuntimeEnvironment.getApplication());
        LoginCredentials credentials = new LoginCredentials();
        credentials.username = "alice";
        credentials.password = "secret-a";
        credentials.domain = server.getDomain();
        credentials.host = "127.0.0.1";
        credentials.port = server.getPort();
        u6e5u6dc_2.ۦؚ().authenticate(credentials).blockingAwait(10, TimeUnit.SECONDS);
        bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("bob", "secret-b").setXmppDomain(server.getDomain())
                .setHost("127.0.0.1").setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
        bob.addAsyncStanzaListener(toBob::add, StanzaTypeFilter.MESSAGE);
        bob.addAsyncStanzaListener(toBob::add, stanza -> stanza instanceof BaseRtcInfo
                && ((BaseRtcInfo) stanza).getType() == IQ.Type.set);
    }

    @After
    public void tearDown() throws Exception {
        XMPPManager.shared().logout();
        bob.disconnect();
        server.close();
    }

    private IQ bobAsks(String action, String sid) throws Exception {
        Call bobsCall = new Call("bob@chat.local", "alice@chat.local", Call.CallType.P2P, Call.CallStreams.VIDEO,
                "", "normal");
        bobsCall.setSid(sid);
        BaseRtcInfo request = new BaseRtcInfo(bobsCall, action);
        request.setType(IQ.Type.set);
        return bob.createStanzaCollectorAndSend(request).nextResultOrThrow();
    }

    /** Bob calls Alice; returns the call's sid once Alice's app has been rung. */
    private String ringAlice() throws Exception {
        IQ answer = bobAsks("SessionRequest", "bob-call");
        String sid = ((BaseRtcInfo) answer).getSid();
        bobAsks("CallReady", sid);
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (XMPPCallManager.ACTION_CALL_IN.equals(intent.getAction())
                        && sid.equals(intent.getStringExtra(XMPPCallManager.EXTRA_CALL_SID))) {
                    return sid;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the callee was not rung");
    }

    @Test
    public void calleeIsRungAndAccepts() throws Exception {
        String sid = ringAlice();
        Call call = XMPPCallManager.shared().getCallById(sid);
        assertNotNull(call);
        assertEquals(Call.CallRole.CALLEE, call.getCallRole());
        assertEquals("bob@chat.local", call.getCaller());

        XMPPCallManager.shared().sendCallAccept(sid);
        Stanza answered = toBob.poll(10, TimeUnit.SECONDS);
        assertTrue(String.valueOf(answered), answered instanceof BaseRtcInfo);
        assertEquals("PeerAnswered", ((BaseRtcInfo) answered).getAction());
        assertEquals(sid, ((BaseRtcInfo) answered).getSid());
    }

    @Test
    public void callToAnOfflineUserEndsWithTheServersError() throws Exception {
        Call call = new Call("alice@chat.local", "carol@chat.local", Call.CallType.P2P, Call.CallStreams.VIDEO, "", "normal");
        call.setCallRole(Call.CallRole.CALLER);
        XMPPCallManager.shared().sendP2pCall(call);
        long deadline = System.currentTimeMillis() + 10000;
        while (!call.isCallEnded() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(call.isCallEnded());
    }

    @Test
    public void calleeRejects() throws Exception {
        String sid = ringAlice();
        XMPPCallManager.shared().sendCallReject(sid, "busy");
        assertTrue(XMPPCallManager.shared().getCallById(sid).isCallEnded());
        Stanza error = toBob.poll(10, TimeUnit.SECONDS);
        assertNotNull(error);
        assertEquals("hub.chat.local", error.getFrom().toString());
    }
}
