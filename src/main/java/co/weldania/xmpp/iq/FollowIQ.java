/*
 * Holds and serializes a follow IQ in the "vshow:follow" namespace whose child element carries
 * only an optional node attribute and an optional jid attribute, with no nested elements.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class FollowIQ extends IQ {
    public static final String ELEMENT = "follow";
    public static final String NAMESPACE = "vshow:follow";
    public static final String ATTRIBUTE_NODE = "node";
    public static final String ATTRIBUTE_JID = "jid";

    private String node;
    private String jid;

    public FollowIQ(String node, String jid) {
        super(ELEMENT, NAMESPACE);
        this.node = node;
        this.jid = jid;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getNode() {
        return node;
    }

    public String getJid() {
        return jid;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Each attribute is left out when null; with both null the element carries no attributes,
        // and it never has child content.
        xml.optAttribute(ATTRIBUTE_NODE,node);
        xml.optAttribute(ATTRIBUTE_JID,jid);
        xml.rightAngleBracket();
        return xml;
    }
}
