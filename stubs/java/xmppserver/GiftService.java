// Stand-in for the app XMPP server's gift service ("gift.<domain>", namespace vshow:gift-service),
// part of the XMPP server that can't be had here: a gift is bought with the sender's coins (the
// charge it is made with) and handed to its receiver as a gift message (kept until the receiver
// signs in); a sender whose coins don't cover it is refused.
package xmppserver;

import xmppserver.XmppServer.Element;

public final class GiftService implements XmppServer.Component {
    private static final String NS = "vshow:gift-service";
    /** Charges the buyer (bare jid, gift id), as the API server keeps the coins; false refuses the gift. */
    private final java.util.function.BiPredicate<String, String> charge;

    public GiftService(java.util.function.BiPredicate<String, String> charge) {
        this.charge = charge;
    }

    @Override
    public void handle(XmppServer server, String from, Element stanza) {
        Element service = stanza.child("gift-service");
        if (!stanza.name.equals("iq") || service == null || !"set".equals(stanza.attr("type"))) {
            return;
        }
        Element info = service.child("gift-info");
        String to = info == null ? null : info.attr("to");
        if (to == null || info.attr("gift") == null) {
            server.deliver(XmppServer.error(stanza, "modify", "bad-request"));
            return;
        }
        if (!charge.test(XmppServer.bare(from), info.attr("gift"))) {
            server.deliver(XmppServer.error(stanza, "cancel", "not-acceptable"));
            return;
        }
        server.deliver(XmppServer.result(stanza).add(new Element("gift-service").attr("xmlns", NS).attr("action", "GiftBuy")));
        Element gift = new Element("gift-service").attr("xmlns", NS).attr("action", "GiftSend")
                .add(new Element("gift-info").attr("from", XmppServer.bare(from)).attr("gift", info.attr("gift")));
        server.deliver(new Element("message").attr("from", stanza.attr("to")).attr("to", XmppServer.bare(to)).add(gift));
    }
}
