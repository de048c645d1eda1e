/*
 * Holds the ask, jid and response attributes that FriendsMessage reads from a roster notify
 * element. It writes them back as a notify element in the vchat:roster namespace containing a
 * single item, and any attribute that is null is omitted.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class FriendsMessageElement implements ExtensionElement {

    public static final String ELEMENT_NOTIFY = "notify";
    public static final String NAMESPACE = "vchat:roster";
    public static final String ITEM = "item";
    public static final String ATTRIBUTE_ASK = "ask";
    public static final String ATTRIBUTE_JID = "jid";
    public static final String ATTRIBUTE_RESPONSE = "response";
    /**
     * FriendsMessage compares the response attribute against these values, and only ACCEPT leads
     * to further handling.
     */
    public static final String ACCEPT = "accept";
    public static final String REJECT = "reject";

    private String ask;
    private String jid;
    private String response;

    @Override
    public String getElementName() {
        return null;
    }

    @Override
    public String getNamespace() {
        return null;
    }

    /**
     * Builds a new XmlStringBuilder on each call, so the output reflects the current field values;
     * the item is closed with an explicit end tag rather than self-closed.
     */
    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.prelude(ELEMENT_NOTIFY, NAMESPACE);
        xml.rightAngleBracket();
        xml.halfOpenElement(ITEM);
        xml.optAttribute(ATTRIBUTE_ASK, this.ask);
        xml.optAttribute(ATTRIBUTE_JID, this.jid);
        xml.optAttribute(ATTRIBUTE_RESPONSE, this.response);
        xml.rightAngleBracket();
        xml.closeElement(ITEM);
        xml.closeElement(ELEMENT_NOTIFY);
        return xml;
    }

    public String getAsk() {
        return ask;
    }

    public String getJid() {
        return jid;
    }

    public String getResponse() {
        return response;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setResponse(String response) {
        this.response = response;
    }

}
