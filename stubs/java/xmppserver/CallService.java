// Stand-in for the app XMPP server's 1:1 call service ("hub.<domain>", namespace vshow:vhub),
// part of the XMPP server that can't be had here: it opens a call between two signed-in users,
// rings the callee, tells each side the other's answer, relays the WebRTC signaling between them
// and ends the call for both; it passes call-back requests and their replies on.
package xmppserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import xmppserver.XmppServer.Element;

public final class CallService implements XmppServer.Component {
    private static final String NS = "vshow:vhub";
    private static final String RESULT_NS = "vshow:vhub-result";

    private static final class CallState {
        final Element request;
        final String caller;
        final String callee;
        String calleeResource;

        CallState(Element request, String caller, String callee) {
            this.request = request;
            this.caller = caller;
            this.callee = callee;
        }

        String peerOf(String from) {
            return from.equals(caller) ? (calleeResource != null ? calleeResource : callee) : caller;
        }
    }

    private final Map<String, CallState> calls = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();
    private final String iceServer;

    /** iceServer is the STUN/TURN address handed to both sides when a call is answered. */
    public CallService(String iceServer) {
        this.iceServer = iceServer;
    }

    @Override
    public void handle(XmppServer server, String from, Element stanza) {
        Element vhub = stanza.child("vhub");
        if (!stanza.name.equals("iq") || vhub == null || stanza.attr("type").equals("result")
                || stanza.attr("type").equals("error")) {
            return;
        }
        String action = vhub.attr("action");
        String sid = vhub.attr("sid");
        String service = stanza.attr("to");
        Element reply = XmppServer.result(stanza);
        if ("SessionRequest".equals(action)) {
            String callee = XmppServer.bare(String.valueOf(vhub.attr("callee")));
            if (!server.isOnline(callee) || XmppServer.bare(from).equals(callee)) {
                server.deliver(XmppServer.error(stanza, "cancel", "recipient-unavailable"));
                return;
            }
            String newSid = "call-" + counter.incrementAndGet();
            calls.put(newSid, new CallState(vhub, from, callee));
            reply.add(vhub(RESULT_NS, action, newSid));
            server.deliver(reply);
            return;
        }
        if ("Transmit".equals(action) && vhub.attr("target") != null) {
            // a call-back request or its reply, passed on as sent (its type too) to the user or device it names
            server.deliver(reply);
            server.deliver(new Element("iq").attr("type", stanza.attr("type")).attr("id", "vhub-" + System.nanoTime())
                    .attr("from", service).attr("to", vhub.attr("target")).add(vhub));
            return;
        }
        CallState call = sid == null ? null : calls.get(sid);
        if (call == null) {
            server.deliver(XmppServer.error(stanza, "cancel", "item-not-found"));
            return;
        }
        switch (action) {
            case "CallReady":
                server.deliver(reply);
                Element callIn = vhub(NS, "CallIn", sid);
                for (String key : new String[]{"caller", "callee", "type", "streams", "add_on", "transmitParam", "GPhoneType"}) {
                    callIn.attr(key, call.request.attr(key));
                }
                callIn.attr("caller", XmppServer.bare(call.caller)).attr("callee", call.callee);
                server.deliver(message(service, call.callee, callIn));
                return;
            case "CallCheck":
                call.calleeResource = from;
                reply.add(vhub(RESULT_NS, action, sid));
                server.deliver(reply);
                return;
            case "CallAccept":
                call.calleeResource = from;
                reply.add(vhub(RESULT_NS, action, sid).add(ice("answer")));
                server.deliver(reply);
                server.deliver(set(service, call.caller, vhub(NS, "PeerAnswered", sid).add(ice("offer"))));
                return;
            case "CallReject":
            case "CallCancel":
                server.deliver(reply);
                calls.remove(sid);
                Element error = vhub(NS, "CallError", sid)
                        .add(XmppServer.text("reason", "CallReject".equals(action) ? "rejected" : "canceled"));
                server.deliver(message(service, call.peerOf(from), error));
                return;
            case "WebRTCContent":
                server.deliver(reply);
                Element content = vhub(NS, action, sid);
                Element node = vhub.child("rtcnode");
                if (node != null) {
                    content.add(new Element("rtcnode").attr("rtcjid", XmppServer.bare(from))
                            .attr("rtcmessage", node.attr("rtcmessage")).attr("rtcmsgno", node.attr("rtcmsgno")));
                }
                server.deliver(set(service, call.peerOf(from), content));
                return;
            case "SessionTerminate":
            case "SessionFail":
                server.deliver(reply);
                calls.remove(sid);
                server.deliver(set(service, call.peerOf(from), vhub(NS, action, sid)));
                return;
            default:
                // SessionSuccess, SessionHeartbeat and the like are only acknowledged.
                server.deliver(reply);
        }
    }

    private static Element vhub(String ns, String action, String sid) {
        return new Element("vhub").attr("xmlns", ns).attr("action", action).attr("sid", sid);
    }

    private Element ice(String role) {
        return new Element("ice-servers").attr("role", role)
                .add(new Element("item").attr("url", iceServer).attr("username", "").attr("credential", ""));
    }

    private static Element message(String from, String to, Element payload) {
        return new Element("message").attr("from", from).attr("to", to).add(payload);
    }

    private static Element set(String from, String to, Element payload) {
        return new Element("iq").attr("type", "set").attr("id", "vhub-" + System.nanoTime())
                .attr("from", from).attr("to", to).add(payload);
    }
}
