/*
 * Carries a follow list query in the vshow:follow namespace, both as a request built here and as a
 * result filled in by FollowQueryIQProvider. Serialization writes an optional type element, then
 * one item per FollowEntry. An item gets a nested empty vip element when its level flag is set. An
 * empty more marker is written when hasMore is true, and the result set management block is
 * written when one is attached.
 */
package co.weldania.xmpp.iq;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.rsm.packet.RSMSet;

import apimodel.FollowListResponse.FollowEntry;

public class FollowQueryIQ extends IQ {

    public static final String ATTRIBUTE_JID = "jid";
    public static final String ELEMENT = "query";
    public static final String ELEMENT_TYPE = "type";
    public static final String NAMESPACE = "vshow:follow";

    private String followType;
    /**
     * Starts as an empty list; setJids can replace it with null, and getIQChildElementBuilder then
     * writes no items.
     */
    private List<FollowEntry> jids = new ArrayList<>();
    private boolean hasMore = false;
    private RSMSet rsmSet;

    public FollowQueryIQ(String followType) {
        super(ELEMENT, NAMESPACE);
        this.followType = followType;
    }

    public void addJid(FollowEntry jid) {
        this.jids.add(jid);
    }

    public String getFollowType() {
        return followType;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the query start tag before any child is written; optElement leaves out the type
        // element when followType is null.
        xml.rightAngleBracket();
        xml.optElement(ELEMENT_TYPE, followType);
        if (jids != null && jids.size() > 0) {
            for (FollowEntry item : jids) {
                xml.halfOpenElement("item");
                xml.optAttribute(ATTRIBUTE_JID, item.jid);
                xml.rightAngleBracket();
                if (item.level) {
                    xml.halfOpenElement("vip");
                    xml.closeEmptyElement();
                }
                xml.closeElement("item");
            }
        }
        if (hasMore) {
            xml.halfOpenElement("more");
            xml.closeEmptyElement();
        }
        if (rsmSet != null) {
            xml.element(rsmSet);
        }
        return xml;
    }

    public List<FollowEntry> getJids() {
        return jids;
    }

    public RSMSet getRsmSet() {
        return rsmSet;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setJids(List<FollowEntry> jids) {
        this.jids = jids;
    }

    public void setRsmSet(RSMSet rsmSet) {
        this.rsmSet = rsmSet;
    }
}
