// Stand-in for the app XMPP server's match service ("match.<domain>", namespace vshow:veegomatch),
// part of the XMPP server that can't be had here: users who ask for a match wait in line, and the
// next asker is paired with the one waiting longest; both are told who their match is.
package xmppserver;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;

import xmppserver.XmppServer.Element;

public final class MatchService implements XmppServer.Component {
    private static final String NS = "vshow:veegomatch";

    private final Deque<String> waiting = new ArrayDeque<>();
    private final AtomicInteger counter = new AtomicInteger();

    @Override
    public void handle(XmppServer server, String from, Element stanza) {
        Element query = stanza.child("query");
        if (!stanza.name.equals("iq") || query == null || !"set".equals(stanza.attr("type"))) {
            return;
        }
        String partner = null;
        synchronized (waiting) {
            waiting.remove(from);
            if (query.child("quit") == null) {
                while (partner == null && !waiting.isEmpty()) {
                    String candidate = waiting.poll();
                    if (server.isOnline(XmppServer.bare(candidate)) && !XmppServer.bare(candidate).equals(XmppServer.bare(from))) {
                        partner = candidate;
                    }
                }
                if (partner == null) {
                    waiting.add(from);
                }
            }
        }
        server.deliver(XmppServer.result(stanza).add(new Element("query").attr("xmlns", NS)));
        if (partner != null) {
            String mid = "match-" + counter.incrementAndGet();
            String service = stanza.attr("to");
            server.deliver(matched(service, partner, mid, from, partner, from));
            server.deliver(matched(service, from, mid, partner, partner, from));
        }
    }

    /** The push telling "to" that it was matched with "peer"; the one who waited calls. */
    private static Element matched(String service, String to, String mid, String peer, String caller, String callee) {
        Element response = new Element("response").attr("mid", mid).attr("mJid", XmppServer.bare(peer))
                .attr("caller", XmppServer.bare(caller)).attr("callee", XmppServer.bare(callee)).attr("rtc", "0")
                .attr("caller_full", caller).attr("callee_full", callee);
        return new Element("iq").attr("type", "set").attr("id", mid + "-" + System.nanoTime())
                .attr("from", service).attr("to", to)
                .add(new Element("query").attr("xmlns", NS).add(response));
    }
}
