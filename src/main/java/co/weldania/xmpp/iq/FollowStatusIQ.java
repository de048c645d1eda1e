/*
 * Represents a follow status query in the vshow:follow:status namespace. A request names the user
 * through a jid element, and a parsed result records the returned item jid and whether the
 * following and follower relations hold. Serialization writes each part only when it is set, so
 * the one class serves both directions.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class FollowStatusIQ extends IQ {

    public static final String ATTRIBUTE_JID = "jid";
    public static final String ELEMENT = "query";
    public static final String ELEMENT_FOLLOWER = "follower";
    public static final String ELEMENT_FOLLOWING = "following";
    public static final String ELEMENT_JID = "jid";
    public static final String NAMESPACE = "vshow:follow:status";

    private boolean isFollowing = false;
    private boolean isFollower = false;
    private String jid;
    private String resultJid;

    public FollowStatusIQ(String jid) {
        super(ELEMENT, NAMESPACE);
        this.jid = jid;
    }

    /**
     * Used by FollowStatusIQProvider, which fills the result fields after construction; jid stays
     * null, so no jid element is written for such an instance.
     */
    public FollowStatusIQ() {
        super(ELEMENT, NAMESPACE);
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.optElement(ELEMENT_JID, jid);
        if (resultJid != null) {
            xml.halfOpenElement("item");
            xml.optAttribute(ATTRIBUTE_JID, resultJid);
            xml.closeEmptyElement();
        }
        // Each flag becomes an empty marker element, and false writes nothing, matching how the
        // provider reads a missing tag.
        if (isFollowing) {
            xml.halfOpenElement(ELEMENT_FOLLOWING);
            xml.closeEmptyElement();
        }
        if (isFollower) {
            xml.halfOpenElement(ELEMENT_FOLLOWER);
            xml.closeEmptyElement();
        }
        return xml;
    }

    public String getResultJid() {
        return resultJid;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setResultJid(String resultJid) {
        this.resultJid = resultJid;
    }
}
