// Stand-in for the app XMPP server's follow service ("follow.<domain>", namespaces vshow:follow,
// vshow:follow:count and vshow:follow:status), part of the XMPP server that can't be had here: it
// keeps who follows whom while it runs and answers the lists, counts and status asked for. Follow
// replies carry no pubsub node (the stand-in has no pubsub service).
package xmppserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import xmppserver.XmppServer.Element;

public final class FollowService implements XmppServer.Component {
    private final Map<String, Set<String>> followings = new ConcurrentHashMap<>();

    private Set<String> followingsOf(String user) {
        return followings.computeIfAbsent(user, k -> new CopyOnWriteArraySet<>());
    }

    private List<String> followersOf(String user) {
        List<String> followers = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : followings.entrySet()) {
            if (e.getValue().contains(user)) {
                followers.add(e.getKey());
            }
        }
        return followers;
    }

    @Override
    public void handle(XmppServer server, String from, Element stanza) {
        String type = stanza.attr("type");
        if (!stanza.name.equals("iq") || stanza.children.isEmpty() || !("get".equals(type) || "set".equals(type))) {
            return;
        }
        Element payload = stanza.children.get(0);
        String ns = String.valueOf(payload.attr("xmlns"));
        String user = XmppServer.bare(from);
        Element reply = XmppServer.result(stanza);
        if (payload.name.equals("follow") || payload.name.equals("unfollow")) {
            String jid = payload.attr("jid");
            if (jid == null) {
                server.deliver(XmppServer.error(stanza, "modify", "bad-request"));
                return;
            }
            if (payload.name.equals("follow")) {
                followingsOf(user).add(XmppServer.bare(jid));
            } else {
                followingsOf(user).remove(XmppServer.bare(jid));
            }
            reply.add(new Element(payload.name).attr("xmlns", "vshow:follow").attr("jid", jid));
        } else if (ns.equals("vshow:follow:count")) {
            reply.add(new Element("query").attr("xmlns", ns)
                    .add(XmppServer.text("followings", String.valueOf(followingsOf(user).size())))
                    .add(XmppServer.text("followers", String.valueOf(followersOf(user).size()))));
        } else if (ns.equals("vshow:follow:status")) {
            Element jidElement = payload.child("jid");
            String jid = jidElement == null ? "" : XmppServer.bare(jidElement.text);
            Element query = new Element("query").attr("xmlns", ns).add(new Element("item").attr("jid", jid));
            if (followingsOf(user).contains(jid)) {
                query.add(new Element("following"));
            }
            if (followingsOf(jid).contains(user)) {
                query.add(new Element("follower"));
            }
            reply.add(query);
        } else if (ns.equals("vshow:follow")) {
            Element typeElement = payload.child("type");
            boolean followers = typeElement != null && typeElement.text.startsWith("follower");
            List<String> jids = followers ? followersOf(user) : new ArrayList<>(followingsOf(user));
            Element query = new Element("query").attr("xmlns", ns);
            for (String jid : jids) {
                query.add(new Element("item").attr("jid", jid));
            }
            query.add(new Element("set").attr("xmlns", "http://jabber.org/protocol/rsm")
                    .add(XmppServer.text("last", String.valueOf(jids.size())))
                    .add(XmppServer.text("count", String.valueOf(jids.size()))));
            reply.add(query);
        } else {
            reply = XmppServer.error(stanza, "cancel", "feature-not-implemented");
        }
        server.deliver(reply);
    }
}
