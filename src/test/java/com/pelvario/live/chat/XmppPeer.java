package com.pelvario.live.chat;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import xmppserver.XmppServer.Element;

/**
 * A user on another device: an XMPP client on its own socket that writes and reads the XML itself.
 * It shares none of the app's Smack parsers (a Smack client in this JVM would parse the call
 * service's answers with the app's providers, which put its calls into the app's call manager).
 */
public final class XmppPeer implements AutoCloseable {
    public final String jid;
    private final Socket socket;
    private final Writer out;
    private final BlockingQueue<Element> received = new LinkedBlockingQueue<>();
    private final AtomicInteger ids = new AtomicInteger();

    /** Signs user in on the XMPP server at port (SASL PLAIN, a bound resource, presence). */
    public XmppPeer(int port, String domain, String user, String password) throws Exception {
        jid = user + "@" + domain;
        socket = new Socket(InetAddress.getLoopbackAddress(), port);
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        Thread reader = new Thread(this::readLoop, "xmpp-peer-" + user);
        reader.setDaemon(true);
        reader.start();
        String open = "<stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams' to='"
                + domain + "' version='1.0'>";
        send(open);
        send("<auth xmlns='urn:ietf:params:xml:ns:xmpp-sasl' mechanism='PLAIN'>" + Base64.getEncoder().encodeToString(
                ("\0" + user + "\0" + password).getBytes(StandardCharsets.UTF_8)) + "</auth>");
        next(e -> e.name.equals("success"));
        send(open);
        send("<iq type='set' id='bind'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><resource>peer</resource></bind></iq>");
        next(e -> "bind".equals(e.attr("id")));
        send("<presence/>");
    }

    public void send(String xml) throws Exception {
        synchronized (out) {
            out.write(xml);
            out.flush();
        }
    }

    /** Sends an IQ set with the payload to a service ("hub.chat.local"); returns its id. */
    public String set(String to, String payload) throws Exception {
        String id = "peer-" + ids.incrementAndGet();
        send("<iq type='set' id='" + id + "' to='" + to + "'>" + payload + "</iq>");
        return id;
    }

    /**
     * The next stanza received that is wanted (others are passed over), while the app's main looper
     * runs (30 s at most); null if none came.
     */
    public Element next(Predicate<Element> wanted) throws InterruptedException {
        Element[] found = new Element[1];
        TestServers.waitFor(() -> {
            for (Element e; (e = received.poll()) != null; ) {
                if (wanted.test(e)) {
                    found[0] = e;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Reads the stream and queues each top-level stanza; stream headers and features are skipped. */
    private void readLoop() {
        try {
            Reader in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder buffer = new StringBuilder();
            char[] chunk = new char[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.append(chunk, 0, n);
                for (int end; (end = stanzaEnd(buffer)) > 0; buffer.delete(0, end)) {
                    String xml = buffer.substring(0, end).trim();
                    if (!xml.startsWith("<?") && !xml.startsWith("<stream:") && !xml.startsWith("</stream:")) {
                        received.add(parse(xml));
                    }
                }
            }
        } catch (Exception e) {
            // the connection closed
        }
    }

    /** Where the first complete top-level piece of xml ends (a header, a tag or a stanza); -1 for none yet. */
    private static int stanzaEnd(StringBuilder xml) {
        int depth = 0;
        for (int from = 0; ; ) {
            int open = xml.indexOf("<", from);
            int close = open < 0 ? -1 : xml.indexOf(">", open);
            if (close < 0) {
                return -1;
            }
            String tag = xml.substring(open, close + 1);
            if (tag.startsWith("<?") || tag.startsWith("<stream:stream") || tag.startsWith("</stream:stream")) {
                return depth == 0 ? close + 1 : -1;
            }
            depth += tag.startsWith("</") ? -1 : tag.endsWith("/>") ? 0 : 1;
            if (depth == 0) {
                return close + 1;
            }
            from = close + 1;
        }
    }

    private static Element parse(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        parser.nextTag();
        return read(parser);
    }

    private static Element read(XmlPullParser parser) throws Exception {
        Element e = new Element(parser.getName());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            e.attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                e.add(read(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        e.text = text.toString();
        return e;
    }

    @Override
    public void close() throws Exception {
        socket.close();
    }
}
