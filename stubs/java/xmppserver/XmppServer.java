// Stand-in for the app's XMPP server, which can't be had here: a small working server on loopback
// for the standard parts (accounts with SASL PLAIN, resource binding, an empty roster, presence,
// message routing with offline storage, vCards, ping). Stanzas to a service component
// ("<name>.<domain>") go to the component registered under that name; without one they get a
// service-unavailable error. No TLS.
package xmppserver;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XmppServer implements Closeable {

    /** A parsed stanza: name, attributes in order, text and children. */
    public static final class Element {
        public final String name;
        public final Map<String, String> attrs = new LinkedHashMap<>();
        public final List<Element> children = new ArrayList<>();
        public String text = "";

        public Element(String name) {
            this.name = name;
        }

        public String attr(String key) {
            return attrs.get(key);
        }

        public Element attr(String key, String value) {
            if (value == null) {
                attrs.remove(key);
            } else {
                attrs.put(key, value);
            }
            return this;
        }

        public Element child(String childName) {
            for (Element c : children) {
                if (c.name.equals(childName)) {
                    return c;
                }
            }
            return null;
        }

        public Element add(Element child) {
            children.add(child);
            return this;
        }

        public String toXml() {
            StringBuilder sb = new StringBuilder("<").append(name);
            for (Map.Entry<String, String> a : attrs.entrySet()) {
                sb.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
            }
            if (children.isEmpty() && text.isEmpty()) {
                return sb.append("/>").toString();
            }
            sb.append('>').append(escape(text));
            for (Element c : children) {
                sb.append(c.toXml());
            }
            return sb.append("</").append(name).append('>').toString();
        }
    }

    /** Handles the stanzas sent to one service component. */
    public interface Component {
        void handle(XmppServer server, String from, Element stanza);
    }

    private final String domain;
    private final ServerSocket serverSocket;
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, List<Element>> offline = new ConcurrentHashMap<>();
    private final Map<String, Element> vcards = new ConcurrentHashMap<>();
    private final Map<String, Component> components = new ConcurrentHashMap<>();
    private final XmlPullParserFactory parsers;
    private volatile boolean closed;

    /** Listens on loopback; port 0 picks a free port (see getPort). */
    public XmppServer(String domain, int port) throws Exception {
        this.domain = domain;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.parsers = XmlPullParserFactory.newInstance();
        Thread acceptor = new Thread(this::acceptLoop, "xmpp-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public String getDomain() {
        return domain;
    }

    public void addAccount(String username, String password) {
        accounts.put(username, password);
    }

    /** An account the API server handed out; its vCard, unless one is saved, carries the nickname the API gives it. */
    public void addAccount(String username, String password, String nickname) {
        addAccount(username, password);
        vcards.putIfAbsent(username + "@" + domain, new Element("vCard").attr("xmlns", "vcard-temp").add(text("NICKNAME", nickname)));
    }

    public void addComponent(String name, Component component) {
        components.put(name + "." + domain, component);
    }

    public boolean isOnline(String bareJid) {
        for (Session s : sessions.values()) {
            if (bareJid.equals(s.bareJid())) {
                return true;
            }
        }
        return false;
    }

    /** Cuts the connections of a user, as a lost network would. */
    public void dropSessions(String bareJid) {
        for (Session s : sessions.values()) {
            if (bareJid.equals(s.bareJid())) {
                s.close();
            }
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        serverSocket.close();
        for (Session s : sessions.values()) {
            s.close();
        }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(new Session(socket), "xmpp-server-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!closed) {
                    e.printStackTrace();
                }
            }
        }
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String bare(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /**
     * Delivers a stanza to a user: to that resource for a full jid, else to every resource (kept
     * for later when a message finds the user offline).
     */
    public void deliver(Element stanza) {
        String to = stanza.attr("to");
        Session exact = sessions.get(to);
        if (exact != null) {
            exact.send(stanza.toXml());
            return;
        }
        String bareTo = bare(to);
        boolean sent = false;
        for (Session s : sessions.values()) {
            if (bareTo.equals(s.bareJid())) {
                s.send(stanza.toXml());
                sent = true;
            }
        }
        if (!sent && stanza.name.equals("message")) {
            offline.computeIfAbsent(bareTo, k -> new CopyOnWriteArrayList<>()).add(stanza);
        } else if (!sent && stanza.name.equals("iq") && isRequest(stanza)) {
            String from = stanza.attr("from");
            Session sender = from == null ? null : sessions.get(from);
            if (sender != null) {
                sender.send(error(stanza, "cancel", "service-unavailable").toXml());
            }
        }
    }

    private static boolean isRequest(Element iq) {
        String type = iq.attr("type");
        return "get".equals(type) || "set".equals(type);
    }

    /** The result to an IQ request, addressed back to its sender. */
    public static Element result(Element iq) {
        return new Element("iq").attr("type", "result").attr("id", iq.attr("id"))
                .attr("to", iq.attr("from")).attr("from", iq.attr("to"));
    }

    /** The error reply to a stanza, with the request's payload kept. */
    public static Element error(Element stanza, String type, String condition) {
        Element reply = new Element(stanza.name).attr("type", "error").attr("id", stanza.attr("id"))
                .attr("to", stanza.attr("from")).attr("from", stanza.attr("to"));
        reply.children.addAll(stanza.children);
        reply.add(new Element("error").attr("type", type)
                .add(new Element(condition).attr("xmlns", "urn:ietf:params:xml:ns:xmpp-stanzas")));
        return reply;
    }

    private final class Session implements Runnable {
        private final Socket socket;
        private Writer out;
        private XmlPullParser parser;
        private String user;
        private String fullJid;

        Session(Socket socket) {
            this.socket = socket;
        }

        String bareJid() {
            return user == null ? null : user + "@" + domain;
        }

        synchronized void send(String xml) {
            try {
                out.write(xml);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            try {
                out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                parser = parsers.newPullParser();
                parser.setInput(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                while (!closed) {
                    int event = parser.next();
                    if (event == XmlPullParser.END_DOCUMENT) {
                        break;
                    }
                    if (event == XmlPullParser.END_TAG && parser.getName().equals("stream:stream")) {
                        send("</stream:stream>");
                        break;
                    }
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (parser.getName().equals("stream:stream")) {
                        openStream();
                    } else {
                        handle(read());
                    }
                }
            } catch (Exception e) {
                // The client went away or sent malformed XML: the session ends.
            } finally {
                if (fullJid != null) {
                    sessions.remove(fullJid);
                    broadcast(new Element("presence").attr("type", "unavailable").attr("from", fullJid));
                }
                close();
            }
        }

        private Element read() throws Exception {
            Element e = new Element(parser.getName());
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                e.attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    e.add(read());
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    e.text = text.toString().trim().isEmpty() && !e.children.isEmpty() ? "" : text.toString();
                    return e;
                }
            }
        }

        private void openStream() {
            send("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                    + " from='" + domain + "' id='" + UUID.randomUUID() + "' version='1.0'>");
            if (user == null) {
                send("<stream:features><mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism>"
                        + "</mechanisms></stream:features>");
            } else {
                send("<stream:features><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/></stream:features>");
            }
        }

        private void handle(Element stanza) {
            if (stanza.name.equals("auth")) {
                authenticate(stanza);
                return;
            }
            if (fullJid == null) {
                if (stanza.name.equals("iq") && stanza.child("bind") != null) {
                    bind(stanza);
                } else {
                    send("<stream:error><not-authorized xmlns='urn:ietf:params:xml:ns:xmpp-streams'/></stream:error>");
                    close();
                }
                return;
            }
            stanza.attr("from", fullJid);
            String to = stanza.attr("to");
            // IQs to a bare jid are answered by the server on the user's behalf (vCards).
            if (to == null || to.equals(domain) || (stanza.name.equals("iq") && to.indexOf('/') < 0 && to.endsWith("@" + domain))) {
                handleLocally(stanza);
            } else if (components.containsKey(bare(to))) {
                components.get(bare(to)).handle(XmppServer.this, fullJid, stanza);
            } else if (bare(to).endsWith("@" + domain)) {
                deliver(stanza);
            } else if (stanza.name.equals("iq") && isRequest(stanza)) {
                send(error(stanza, "cancel", "service-unavailable").toXml());
            }
        }

        private void authenticate(Element auth) {
            String[] parts = new String(Base64.getDecoder().decode(auth.text.trim()), StandardCharsets.UTF_8).split("\u0000", -1);
            String username = parts.length == 3 ? parts[1] : null;
            String password = parts.length == 3 ? parts[2] : null;
            if (username != null && password != null && password.equals(accounts.get(username))) {
                user = username;
                // The client restarts the stream on the same connection; its new stream:stream
                // opens one level deeper in the parser's document.
                send("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
            } else {
                send("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/><text>Invalid username or password</text></failure>");
            }
        }

        private void bind(Element iq) {
            Element resource = iq.child("bind").child("resource");
            String res = resource == null || resource.text.isEmpty() ? UUID.randomUUID().toString() : resource.text;
            fullJid = bareJid() + "/" + res;
            Session old = sessions.put(fullJid, this);
            if (old != null && old != this) {
                old.send("<stream:error><conflict xmlns='urn:ietf:params:xml:ns:xmpp-streams'/></stream:error>");
                old.close();
            }
            send(new Element("iq").attr("type", "result").attr("id", iq.attr("id"))
                    .add(new Element("bind").attr("xmlns", "urn:ietf:params:xml:ns:xmpp-bind")
                            .add(text("jid", fullJid))).toXml());
        }

        private void handleLocally(Element stanza) {
            if (stanza.name.equals("presence")) {
                if (stanza.attr("type") == null) {
                    broadcast(stanza);
                    for (Session other : sessions.values()) {
                        if (other != this && other.lastPresence != null) {
                            send(other.lastPresence.toXml());
                        }
                    }
                    List<Element> queued = offline.remove(bareJid());
                    if (queued != null) {
                        for (Element m : queued) {
                            send(m.toXml());
                        }
                    }
                    lastPresence = stanza;
                } else if ("unavailable".equals(stanza.attr("type"))) {
                    lastPresence = null;
                    broadcast(stanza);
                }
                return;
            }
            if (!stanza.name.equals("iq") || !isRequest(stanza)) {
                return;
            }
            Element payload = stanza.children.isEmpty() ? null : stanza.children.get(0);
            String ns = payload == null ? "" : String.valueOf(payload.attr("xmlns"));
            Element reply = result(stanza);
            switch (ns) {
                case "jabber:iq:roster":
                    reply.add(new Element("query").attr("xmlns", "jabber:iq:roster"));
                    break;
                case "urn:xmpp:ping":
                case "urn:ietf:params:xml:ns:xmpp-session":
                    break;
                case "vcard-temp":
                    String owner = stanza.attr("to") == null ? bareJid() : bare(stanza.attr("to"));
                    if ("set".equals(stanza.attr("type"))) {
                        vcards.put(bareJid(), payload);
                    } else if (!accounts.containsKey(owner.substring(0, Math.max(0, owner.indexOf('@'))))) {
                        // no such user
                        reply = error(stanza, "cancel", "item-not-found");
                    } else {
                        Element card = vcards.get(owner);
                        reply.add(card != null ? card : new Element("vCard").attr("xmlns", "vcard-temp"));
                    }
                    break;
                default:
                    reply = error(stanza, "cancel", "service-unavailable");
            }
            send(reply.toXml());
        }

        private volatile Element lastPresence;
    }

    /** Sends a presence to every other signed-in session (every user is everyone's contact here). */
    private void broadcast(Element presence) {
        for (Session s : sessions.values()) {
            if (s.fullJid != null && !s.fullJid.equals(presence.attr("from"))) {
                s.send(presence.toXml());
            }
        }
    }

    static Element text(String name, String text) {
        Element e = new Element(name);
        e.text = text;
        return e;
    }

    /**
     * Runs the server until the process ends: XmppServer [domain] [port] [user:password ...]. The API
     * server replacement runs beside it (its printed address): it hands out the app's accounts and
     * keeps the coins the gift service charges.
     */
    public static void main(String[] args) throws Exception {
        String domain = args.length > 0 ? args[0] : "chat.local";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 5222;
        XmppServer server = new XmppServer(domain, port);
        apiserver.ApiServer api = new apiserver.ApiServer(0, domain, "127.0.0.1", server.getPort());
        api.onAccount = server::addAccount;
        api.online = server::isOnline;
        server.addComponent("hub", new CallService("stun:127.0.0.1:3478"));
        server.addComponent("match", new MatchService());
        server.addComponent("gift", new GiftService(api::buyGift));
        server.addComponent("follow", new FollowService());
        server.addComponent("upload", new UploadService());
        server.addComponent("report", new ReportService());
        for (int i = 2; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            server.addAccount(account[0], account[1]);
        }
        System.out.println("XMPP stand-in for " + domain + " on 127.0.0.1:" + server.getPort());
        System.out.println("ccApiUrl=" + api.ccUrl());
        System.out.println("api_config_b1=" + api.remoteConfigBase64());
        System.out.println("api_remote_config=" + api.serverConfigJson());
        Thread.currentThread().join();
    }
}
