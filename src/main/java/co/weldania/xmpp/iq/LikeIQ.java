/*
 * Builds and holds a like IQ made of an optional action attribute, an optional jid-like child and
 * a jids list written as item children. LikeIQProvider fills the list through addJid when parsing,
 * and callers set the action and jid before sending.
 */
package co.weldania.xmpp.iq;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class LikeIQ extends IQ {

    public static final String NAMESPACE = "vchat:vlike";

    public static final String ELEMENT = "vlike";

    public static final String ACTION_LIKE = "Like";

    public static final String ACTION_SEND = "LikeSend";

    public static final String ACTION_RECV = "LikeRecv";

    public static final String ELEMENT_JID_LIKE = "jid-like";

    public static final String ELEMENT_JIDS = "jids";

    public static final String ATTRIBUTE_ACTION = "action";

    public static final String ATTRIBUTE_JID = "jid";

    private String action;

    private String jid;

    /**
     * Stays null until the first non-null jid is added, so getJids can return null.
     */
    private List<String> jids;


    public LikeIQ(String element, String namespace) {
        super(element, namespace);
    }

    /**
     * Null jids are skipped, and duplicates are kept in the order they were added.
     */
    public void addJid(String jid) {
        if (jid != null) {
            if (jids == null) {
                jids = new ArrayList<>();
            }
            jids.add(jid);
        }

    }

    public String getAction() {
        return action;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        if (action != null) {
            xml.optAttribute(ATTRIBUTE_ACTION, action);
        }
        xml.rightAngleBracket();
        if (jid != null) {
            // jid-like is written with the jid as its text content.
            xml.optElement(ELEMENT_JID_LIKE, jid);
        }
        // The jids wrapper is written only when at least one item exists.
        if (jids != null && jids.size() > 0) {
            xml.openElement(ELEMENT_JIDS);
            for (String jid : jids) {
                xml.optElement("item", jid);
            }
            xml.closeElement(ELEMENT_JIDS);
        }
        return xml;
    }

    public String getJid() {
        return jid;
    }

    public List<String> getJids() {
        return jids;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }
}
