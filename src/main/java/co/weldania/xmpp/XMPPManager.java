package co.weldania.xmpp;

import android.util.Log;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

import androidx.activity.AppHelper;
import co.weldania.xmpp.iq.AnchorIQProvider;
import co.weldania.xmpp.iq.AnchorVideoIQProvider;
import co.weldania.xmpp.iq.FollowCountIQProvider;
import co.weldania.xmpp.iq.FollowIQProvider;
import co.weldania.xmpp.iq.FollowQueryIQProvider;
import co.weldania.xmpp.iq.FollowStatusIQProvider;
import co.weldania.xmpp.iq.FriendsIQProvider;
import co.weldania.xmpp.iq.FriendsMessage;
import co.weldania.xmpp.iq.GiftIQProvider;
import co.weldania.xmpp.iq.GiftMessage;
import co.weldania.xmpp.iq.LikeIQProvider;
import co.weldania.xmpp.iq.MatchIQProvider;
import co.weldania.xmpp.iq.MatchIQRequestHandler;
import co.weldania.xmpp.iq.OnlineNumIQProvider;
import co.weldania.xmpp.iq.QueryReportMonitorIQProvider;
import co.weldania.xmpp.iq.ReportMonitorMessage;
import co.weldania.xmpp.iq.TagIQProvider;
import co.weldania.xmpp.iq.UnFollowIQProvider;
import co.weldania.xmpp.iq.UserIQProvider;
import co.weldania.xmpp.iq.WorkReportIQProvider;
import co.weldania.xmpp.webrtc.iq.BaseRtcIQParser;
import co.weldania.xmpp.webrtc.iq.BaseRtcIQRequestHandler;
import co.weldania.xmpp.webrtc.iq.BaseRtcIQRspParser;
import co.weldania.xmpp.webrtc.iq.BaseRtcMsgParser;
import events.ChatEvent;
import events.MatchEventType;
import settings.AppSettings;

/**
 * The one XMPP connection of the signed-in user: opening and closing it, the parsers of the app's
 * own stanzas, incoming chat messages, and the addresses of the server's services (each a
 * component under the user's domain).
 */
public class XMPPManager {
    private static final String TAG = "XMPPManager";
    private static XMPPManager instance;

    public String resource = "android";
    public String payHelpServiceName;
    public final XMPPUsersManager userManager = new XMPPUsersManager();
    private final HelpChatManager helpChatManager = new HelpChatManager();
    private volatile XMPPTCPConnection connection;
    private String domain;
    private String host;
    private int port = 5222;

    public static synchronized void init() {
        if (instance == null) {
            instance = new XMPPManager();
        }
    }

    public static XMPPManager shared() {
        init();
        return instance;
    }

    private XMPPManager() {
        ProviderManager.addIQProvider("anchor-list", "vshow:anchor-list", new AnchorIQProvider());
        ProviderManager.addIQProvider("anchor-video", "vshow:anchor-video", new AnchorVideoIQProvider());
        ProviderManager.addIQProvider("query", "vshow:follow:count", new FollowCountIQProvider());
        ProviderManager.addIQProvider("follow", "vshow:follow", new FollowIQProvider());
        ProviderManager.addIQProvider("query", "vshow:follow", new FollowQueryIQProvider());
        ProviderManager.addIQProvider("query", "vshow:follow:status", new FollowStatusIQProvider());
        ProviderManager.addIQProvider("unfollow", "vshow:follow", new UnFollowIQProvider());
        ProviderManager.addIQProvider("query", "vchat:roster", new FriendsIQProvider());
        ProviderManager.addIQProvider("gift-service", "vshow:gift-service", new GiftIQProvider());
        ProviderManager.addIQProvider("vlike", "vchat:vlike", new LikeIQProvider());
        ProviderManager.addIQProvider("query", "vshow:veegomatch", new MatchIQProvider());
        ProviderManager.addIQProvider("onlineNum", "vshow:veegomatch", new OnlineNumIQProvider());
        ProviderManager.addIQProvider("query", "vshow:report:monitor", new QueryReportMonitorIQProvider());
        ProviderManager.addIQProvider("query", "vchat:taglist", new TagIQProvider());
        ProviderManager.addIQProvider("user-list", "vshow:user-list", new UserIQProvider());
        ProviderManager.addIQProvider("veego-work-report", "vshow:help:anchor", new WorkReportIQProvider());
        ProviderManager.addIQProvider("vhub", "vshow:vhub", new BaseRtcIQParser());
        ProviderManager.addIQProvider("vhub", "vshow:vhub-result", new BaseRtcIQRspParser());
        ProviderManager.addExtensionProvider("gift-service", "vshow:gift-service", new GiftMessage());
        ProviderManager.addExtensionProvider("notify", "vchat:roster", new FriendsMessage());
        ProviderManager.addExtensionProvider("report", "vshow:report:monitor", new ReportMonitorMessage());
        ProviderManager.addExtensionProvider("vhub", "vshow:vhub", new BaseRtcMsgParser());
    }

    public AbstractXMPPConnection getConnection() {
        return connection;
    }

    public boolean isConnectedAndAuthenticated() {
        XMPPTCPConnection c = connection;
        return c != null && c.isConnected() && c.isAuthenticated();
    }

    public Roster roster() {
        return connection == null ? null : Roster.getInstanceFor(connection);
    }

    public HelpChatManager helpChatManager() {
        return helpChatManager;
    }

    /**
     * Connects to host:port, signs in as username@domain and wires the listeners. An earlier
     * connection is closed first.
     */
    public synchronized void openConnection(String username, String password, String domain, String host, int port) throws Exception {
        this.domain = domain;
        this.host = host == null || host.isEmpty() ? domain : host;
        this.port = port > 0 ? port : 5222;
        payHelpServiceName = getPayHelpServiceName();
        closeConnection();
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(username, password)
                .setXmppDomain(domain)
                .setHost(this.host)
                .setPort(this.port)
                .setResource(resource)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                .build();
        XMPPTCPConnection c = new XMPPTCPConnection(config);
        c.addConnectionListener(connectionListener);
        // one at a time in the order they came (async listeners run side by side)
        c.addSyncStanzaListener(stanza -> onChatMessage((Message) stanza), MessageTypeFilter.CHAT);
        c.registerIQRequestHandler(new MatchIQRequestHandler());
        c.registerIQRequestHandler(new BaseRtcIQRequestHandler());
        app.chat.util.CallbackIqListener callbacks = new app.chat.util.CallbackIqListener();
        c.addAsyncStanzaListener(callbacks, callbacks);
        connection = c;
        c.connect();
        c.login();
        XMPPReconnectionManager.share().setDone(false);
        XMPPReconnectionManager.share().setEnableReconnect(true);
    }

    /**
     * Opens a fresh connection with the same account and server after a failed reconnection.
     */
    public void reconnectOpenNewConnection(String username, String password, String domain) {
        try {
            openConnection(username, password, domain, host, port);
        } catch (Exception e) {
            Log.w(TAG, "reconnect failed: " + e);
        }
    }

    public synchronized void closeConnection() {
        XMPPTCPConnection c = connection;
        connection = null;
        if (c != null) {
            c.removeConnectionListener(connectionListener);
            c.disconnect();
        }
    }

    /**
     * Signs out: reconnection stops and the connection closes.
     */
    public void logout() {
        XMPPReconnectionManager.share().setEnableReconnect(false);
        XMPPReconnectionManager.share().setDone(true);
        closeConnection();
    }

    private void onChatMessage(Message message) {
        if (message.getBody() == null || message.getFrom() == null) {
            return;
        }
        XMPPMessageParser.parse(message).subscribe(stored -> {
            if (stored != null && stored.getThread() != null) {
                AppHelper.chatEvents().source().onNext(ChatEvent.messageAdded(stored.getThread(), stored));
                // the conversation list follows its threads through this event
                AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(stored.getThread()));
            }
        }, Throwable::printStackTrace);
    }

    private final ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void connected(XMPPConnection connection) {
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.Connected));
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.Authenticated));
        }

        @Override
        public void connectionClosed() {
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.connectionClosed));
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            // The account signed in elsewhere: the app is told, and no reconnect takes the session back.
            if (e instanceof XMPPException.StreamErrorException && ((XMPPException.StreamErrorException) e)
                    .getStreamError().getCondition() == StreamError.Condition.conflict) {
                AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.ConnectConflict));
                return;
            }
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.Disconnected));
            XMPPReconnectionManager.share().reconnect();
        }

        @Override
        public void reconnectionSuccessful() {
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.Connected));
        }

        @Override
        public void reconnectingIn(int seconds) {
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.Reconnecting));
        }

        @Override
        public void reconnectionFailed(Exception e) {
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.Disconnected));
        }
    };

    public String getDomain() {
        return domain;
    }

    /**
     * The address of a server service: as handed out at login (settings key xmpp_<key>_service),
     * else the service's usual component under the user's domain.
     */
    private String service(String key, String component) {
        String configured = AppSettings.settings.getString("xmpp_" + key + "_service");
        if (configured != null && !configured.isEmpty()) {
            return configured;
        }
        return domain == null ? null : component + "." + domain;
    }

    public String getMatchServiceName() { return service("match", "match"); }
    public String getFollowServiceName() { return service("follow", "follow"); }
    public String getAnchorListServiceName() { return service("anchorlist", "anchorlist"); }
    public String getAnchorVideoServiceName() { return service("anchorvideo", "anchorvideo"); }
    public String getVideoServiceName() { return service("video", "hub"); }
    public String getReportServiceName() { return service("report", "report"); }
    public String getUserListServiceName() { return service("user_list", "userlist"); }
    public String getGiftServiceName() { return service("gift", "gift"); }
    public String getPushServiceName() { return service("push", "push"); }
    public String getPubSubServiceName() { return service("pubsub", "pubsub"); }
    public String getUploadServiceName() { return service("upload", "upload"); }
    public String getHttpUploadService() { return service("ejabberd_upload", "upload"); }
    public String getHelpServiceName() { return service("help", "help"); }
    public String getPayHelpServiceName() { return service("pay_help", "payhelp"); }
}
