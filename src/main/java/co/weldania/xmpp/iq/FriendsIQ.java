/*
 * Models a roster query in the vchat:roster namespace, used for friend requests, responses and
 * removals. When rosterType is set, as FriendsIQProvider does for a customError reply, the query
 * element is written empty with only a type attribute. Otherwise it carries one item element whose
 * attributes come from whichever fields are non-null. The eight-argument constructor marks the IQ
 * as a set request, while the other constructors leave the IQ type unchanged.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class FriendsIQ extends IQ {

    public static final String ATTRIBUTE_ASK = "ask";
    public static final String ATTRIBUTE_GROUP = "group";
    public static final String ATTRIBUTE_JID = "jid";
    public static final String ATTRIBUTE_NICKNAME = "nickname";
    public static final String ATTRIBUTE_RESPONSE = "response";
    public static final String ATTRIBUTE_ROSTER_TYPE = "type";
    public static final String ATTRIBUTE_SID = "sid";
    public static final String ATTRIBUTE_SOURCE = "source";
    public static final String ATTRIBUTE_VID = "vid";
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "vchat:roster";
    public static final String REMOVE = "remove";
    public static final String REQUEST = "request";
    public static final String RESPONSE = "response";
    public static final String UPDATENICK = "updateNick";
    public static final String REMOVED = "removed";
    public static final String ELEMENT_ERROR = "customError";

    private String ask;
    private String group;
    private String jid;
    private String nickname;
    private String response;
    private String rosterType;
    private String sid;
    private String source;
    private String vid;

    /**
     * Lets the provider give the IQ whatever element name and namespace it parsed, such as
     * customError.
     */
    public FriendsIQ(String name,String ns) {
        super(name, ns);
    }

    public FriendsIQ() {
        super(ELEMENT, NAMESPACE);
    }

    /**
     * Each argument maps to one item attribute of the same meaning; any null argument is left out
     * of the written item.
     */
    public FriendsIQ(String ask, String jid, String sid, String vid, String nickname, String response, String group, String source) {
        super(ELEMENT, NAMESPACE);
        setType(IQ.Type.set);
        this.ask = ask;
        this.jid = jid;
        this.sid = sid;
        this.vid = vid;
        this.nickname = nickname;
        this.response = response;
        this.group = group;
        this.source = source;
    }

    public String getAsk() {
        return ask;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // rosterType takes priority: once it is non-null, the item fields are ignored entirely,
        // and setEmptyElement makes the builder close the query as an empty element.
        if (this.rosterType != null) {
            xml.optAttribute(FriendsIQ.ATTRIBUTE_ROSTER_TYPE, this.rosterType);
            xml.setEmptyElement();
        }
        else {
            xml.rightAngleBracket();
            xml.halfOpenElement("item");
            xml.optAttribute(ATTRIBUTE_ASK, this.ask);
            xml.optAttribute(ATTRIBUTE_JID, this.jid);
            xml.optAttribute(ATTRIBUTE_SID, this.sid);
            xml.optAttribute(ATTRIBUTE_VID, this.vid);
            xml.optAttribute(ATTRIBUTE_NICKNAME, this.nickname);
            xml.optAttribute(ATTRIBUTE_RESPONSE, this.response);
            xml.optAttribute(ATTRIBUTE_GROUP, this.group);
            xml.optAttribute(ATTRIBUTE_SOURCE, this.source);
            // Writes an explicit end tag rather than self-closing the item, even when every
            // attribute was null and the item is empty.
            xml.rightAngleBracket();
            xml.closeElement("item");
        }
        return xml;
    }

    public String getJid() {
        return jid;
    }

    public String getRosterType() {
        return rosterType;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setRosterType(String rosterType) {
        this.rosterType = rosterType;
    }

}
