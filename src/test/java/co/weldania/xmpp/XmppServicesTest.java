package co.weldania.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.activity.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apimodel.FollowListResponse;
import app.model3.LoginCredentials;
import app.model3.MessageDraft;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.xmpp.handlers.XMPPWebIQHandler;
import co.weldania.xmpp.iq.GiftIQ;
import co.weldania.xmpp.iq.MatchIQ;
import events.ChatEvent;
import events.MatchEventType;
import io.reactivex.disposables.Disposable;
import model.MatchInfo;
import store.ThreadConstants;
import xmppserver.FollowService;
import xmppserver.GiftService;
import xmppserver.MatchService;
import xmppserver.UploadService;
import xmppserver.XmppServer;

/**
 * The app's match and gift IQs against the stand-in's match and gift services, with a second user
 * on a plain Smack connection.
 */
@RunWith(RobolectricTestRunner.class)
public class XmppServicesTest {
    private XmppServer server;
    private XMPPTCPConnection bob;
    private UploadService upload;

    @Before
    public void setUp() throws Exception {
        server = new XmppServer("chat.local", 0);
        server.addAccount("alice", "secret-a");
        server.addAccount("bob", "secret-b");
        server.addComponent("match", new MatchService());
        // bob's coins cover a gift; alice has none
        server.addComponent("gift", new GiftService((buyer, gift) -> buyer.equals("bob@chat.local")));
        server.addComponent("follow", new FollowService());
        upload = new UploadService();
        server.addComponent("upload", upload);
        XMPPModule.activate(RuntimeEnvironment.getApplication());
        LoginCredentials credentials = new LoginCredentials();
        credentials.username = "alice";
        credentials.password = "secret-a";
        credentials.domain = server.getDomain();
        credentials.host = "127.0.0.1";
        credentials.port = server.getPort();
        AppHelper.chatSession().authenticate(credentials).blockingAwait(10, TimeUnit.SECONDS);
        bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("bob", "secret-b").setXmppDomain(server.getDomain())
                .setHost("127.0.0.1").setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
    }

    @After
    public void tearDown() throws Exception {
        XMPPManager.shared().logout();
        bob.disconnect();
        server.close();
        upload.stop();
    }

    @Test
    public void anUploadedFileCanBeFetchedFromItsSlot() throws Exception {
        java.io.File file = java.io.File.createTempFile("voice", ".aac");
        byte[] content = "recorded voice".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.nio.file.Files.write(file.toPath(), content);
        MessageDraft uploaded = AppHelper.uploadService().uploadFile(file, null).blockingFirst();
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(uploaded.secondaryId).openConnection();
        assertEquals(200, get.getResponseCode());
        try (java.io.InputStream in = get.getInputStream()) {
            org.junit.Assert.assertArrayEquals(content, in.readAllBytes());
        }
    }

    @Test
    public void twoUsersAskingForAMatchArePaired() throws Exception {
        BlockingQueue<ChatEvent> matches = new LinkedBlockingQueue<>();
        Disposable subscription = AppHelper.chatEvents().source().subscribe(event -> {
            if (event.type == MatchEventType.MatchResult) {
                matches.add(event);
            }
        });
        AppHelper.anchorService().matchUsers("en", "normal", "US", new ArrayList<>(), 0, 0, 0, 0, false, 1, 0,
                "", 0, "", false).blockingFirst();
        List<String> tags = new ArrayList<>();
        MatchIQ request = new MatchIQ("male", "US", tags, "female", "US", tags);
        request.setTo(XMPPManager.shared().getMatchServiceName());
        bob.createStanzaCollectorAndSend(request).nextResultOrThrow();

        ChatEvent event = matches.poll(10, TimeUnit.SECONDS);
        subscription.dispose();
        assertNotNull(event);
        MatchInfo match = (MatchInfo) event.data;
        assertEquals(MatchInfo.ResultType.success, match.result);
        assertEquals("bob@chat.local", match.jid);
        assertEquals("bob@chat.local", event.user.getEntityID());
    }

    @Test
    public void followedUsersAreListedUntilUnfollowed() {
        assertEquals(false, ((XMPPWebIQHandler) AppHelper.anchorService()).isFollowing("bob@chat.local").blockingFirst());
        AppHelper.anchorService().followSomeone("bob@chat.local").blockingAwait(10, TimeUnit.SECONDS);
        assertEquals(true, ((XMPPWebIQHandler) AppHelper.anchorService()).isFollowing("bob@chat.local").blockingFirst());
        FollowListResponse following = AppHelper.anchorService().getFollowingList(0, 20).blockingFirst();
        assertEquals(1, following.entries.size());
        assertEquals("bob@chat.local", following.entries.get(0).jid);

        AppHelper.anchorService().unFollowSomeone("bob@chat.local").blockingAwait(10, TimeUnit.SECONDS);
        assertEquals(0, AppHelper.anchorService().getFollowingList(0, 20).blockingFirst().entries.size());
    }

    @Test
    public void aGiftReachesItsReceiverAsAGiftMessage() throws Exception {
        GiftIQ gift = new GiftIQ(GiftIQ.ActionType.GiftBuy);
        gift.setTo(XMPPManager.shared().getGiftServiceName());
        gift.setType(IQ.Type.set);
        gift.setGiftTo("alice@chat.local");
        gift.setGiftId("rose");
        gift.setGiftPrice("10");
        bob.createStanzaCollectorAndSend(gift).nextResultOrThrow();

        Message stored = null;
        long deadline = System.currentTimeMillis() + 10000;
        while (stored == null && System.currentTimeMillis() < deadline) {
            Thread thread = ThreadConstants.fetchThread("bob@chat.local");
            if (thread != null) {
                for (Message message : thread.getMessages()) {
                    if ("rose".equals(message.valueForKey("gift-id"))) {
                        stored = message;
                    }
                }
            }
            java.lang.Thread.sleep(50);
        }
        assertNotNull(stored);
        assertEquals(13, stored.getType().intValue());
        assertEquals("rose", stored.valueForKey("gift-id"));
    }
}
