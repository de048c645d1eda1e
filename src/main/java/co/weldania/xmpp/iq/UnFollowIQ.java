/*
 * Models the unfollow IQ, an empty unfollow element whose only content is its node and jid
 * attributes. Requests set both values in the constructor. UnFollowIQProvider creates an instance
 * with nulls and then fills the values from the reply.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class UnFollowIQ extends IQ {
    public static final String ATTRIBUTE_JID = "jid";
    public static final String ATTRIBUTE_NODE = "node";
    public static final String ELEMENT = "unfollow";
    public static final String NAMESPACE = "vshow:follow";
    private String jid;
    private String node;

    /**
     * Argument order is node first, then jid, the reverse of the attribute constants declared
     * above.
     */
    public UnFollowIQ(String node, String jid) {
        super(ELEMENT, NAMESPACE);
        this.node = node;
        this.jid = jid;
    }

    public String getJid() {
        return this.jid;
    }

    public String getNode() {
        return this.node;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setNode(String node) {
        this.node = node;
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        // optAttribute leaves out a null value, so an instance with neither value set writes just
        // <unfollow/>.
        xml.optAttribute(ATTRIBUTE_NODE, this.node);
        xml.optAttribute(ATTRIBUTE_JID, this.jid);
        xml.rightAngleBracket();
        return xml;
    }
}
