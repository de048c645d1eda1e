package co.weldania.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.activity.AppHelper;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

import app.model3.LoginCredentials;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.service.ReconnectService;
import store.ThreadConstants;
import xmppserver.XmppServer;

/**
 * The app's XMPP layer (sign-in, chat messages both ways) against the XMPP server stand-in, with a
 * second user on a plain Smack connection.
 */
@RunWith(RobolectricTestRunner.class)
public class XmppChatTest {
    private XmppServer server;
    private XMPPTCPConnection bob;

    @Before
    public void setUp() throws Exception {
        server = new XmppServer("chat.local", 0);
        server.addAccount("alice", "secret-a");
        server.addAccount("bob", "secret-b");
        XMPPModule.activate(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        XMPPManager.shared().logout();
        if (bob != null) {
            bob.disconnect();
        }
        server.close();
    }

    private LoginCredentials credentials(String user, String password) {
        LoginCredentials credentials = new LoginCredentials();
        credentials.loginType = LoginCredentials.LoginType.Username;
        credentials.username = user;
        credentials.password = password;
        credentials.domain = server.getDomain();
        credentials.host = "127.0.0.1";
        credentials.port = server.getPort();
        return credentials;
    }

    private XMPPTCPConnection connect(String user, String password) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(user, password).setXmppDomain(server.getDomain())
                .setHost("127.0.0.1").setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        connection.connect().login();
        return connection;
    }

    @Test
    public void signedInUserSendsAndReceivesChatMessages() throws Exception {
        AppHelper.chatSession().authenticate(credentials("alice", "secret-a")).blockingAwait(10, TimeUnit.SECONDS);
        assertTrue(AppHelper.userService().isAuthenticated());
        assertEquals("alice@chat.local", AppHelper.chatSession().getCurrentUserEntityID());
        assertNotNull(AppHelper.currentUser());

        bob = connect("bob", "secret-b");
        BlockingQueue<Message> toBob = new LinkedBlockingQueue<>();
        bob.addAsyncStanzaListener(stanza -> toBob.add((Message) stanza), MessageTypeFilter.CHAT);

        User bobUser = AppHelper.userService().loadUserFromJid("bob@chat.local");
        Thread thread = AppHelper.threadService().createThread("bob@chat.local", Collections.singletonList(bobUser)).blockingGet();
        AppHelper.threadService().sendMessageWithText("hi bob", thread, null, 0, null).blockingLast();
        Message received = toBob.poll(10, TimeUnit.SECONDS);
        assertNotNull(received);
        assertEquals("hi bob", received.getBody());
        assertEquals("alice@chat.local", received.getFrom().asBareJid().toString());

        Message reply = new Message(JidCreate.from("alice@chat.local"), "hello alice");
        reply.setType(Message.Type.chat);
        reply.setStanzaId("reply-1");
        bob.sendStanza(reply);
        long deadline = System.currentTimeMillis() + 10000;
        while (!thread.containsMessageWithID("reply-1")) {
            if (System.currentTimeMillis() > deadline) {
                fail("reply not stored");
            }
            shadowOf(Looper.getMainLooper()).idle();
            java.lang.Thread.sleep(50);
        }
        Thread stored = ThreadConstants.fetchThread("bob@chat.local");
        assertEquals("hello alice", stored.getMessages().get(stored.getMessages().size() - 1).getTextString());

        // the same reply again is a duplicate: ignored, not an error
        reply.setFrom(JidCreate.from("bob@chat.local/Smack"));
        TestObserver<co.weldania.core.dao.Message> again = XMPPMessageParser.parse(reply).test();
        shadowOf(Looper.getMainLooper()).idle();
        again.assertNoErrors().assertNoValues();
    }

    @Test
    public void signsInAgainWhenTheNetworkReturns() throws Exception {
        AppHelper.chatSession().authenticate(credentials("alice", "secret-a")).blockingAwait(10, TimeUnit.SECONDS);
        server.dropSessions("alice@chat.local");
        long dropped = System.currentTimeMillis() + 5000;
        while (server.isOnline("alice@chat.local") && System.currentTimeMillis() < dropped) {
            java.lang.Thread.sleep(10);
        }
        assertTrue(!server.isOnline("alice@chat.local"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        long deadline = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            java.lang.Thread.sleep(100);
        } while (!(server.isOnline("alice@chat.local") && XMPPManager.shared().isConnectedAndAuthenticated())
                && System.currentTimeMillis() < deadline);
        assertTrue(server.isOnline("alice@chat.local"));
        assertTrue(AppHelper.userService().isAuthenticated());
    }

    @Test
    public void theReconnectServiceStopsOnceStartedSoAnotherStartAsksAgain() {
        assertTrue(shadowOf(Robolectric.setupService(ReconnectService.class)).isStoppedBySelf());
    }

    @Test
    public void wrongPasswordIsRefused() {
        try {
            AppHelper.chatSession().authenticate(credentials("alice", "wrong")).blockingAwait(10, TimeUnit.SECONDS);
            fail("signed in with a wrong password");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof SASLErrorException);
        }
        assertTrue(!AppHelper.userService().isAuthenticated());
    }
}
