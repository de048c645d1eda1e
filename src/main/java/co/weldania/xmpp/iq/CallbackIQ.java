/*
 * Builds an outgoing IQ whose child element name and namespace come from the caller, with a fixed
 * Transmit action, an optional target attribute and one nested callback element that carries an
 * optional jid and resource name. Only serialization is defined here; the getters just return what
 * the setters stored.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class CallbackIQ extends IQ {

    public static final String CALLBACK_ELEMENT = "callback";
    public static final String ELEMENT_JID = "jid";
    public static final String ELEMENT_RESOURCE_NAME = "resource_name";

    public static final String ACTION_TRANSMIT = "Transmit";
    public static final String BASE_ATT_ACTION = "action";
    public static final String BASE_ATT_TARGET = "target";

    private String target;
    private String jid;
    private String resourceName;

    /**
     * The element name and namespace are not fixed by this class, so the sender has to pass the
     * pair the receiving side expects.
     */
    public CallbackIQ(String childelement, String namespace) {
        super(childelement, namespace);
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getJid() {
        return jid;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceName() {
        return resourceName;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {

        // The action is always "Transmit", whatever the field values; target is left out when
        // null.
        xml.optAttribute(BASE_ATT_ACTION, ACTION_TRANSMIT);
        xml.optAttribute(BASE_ATT_TARGET, target);
        xml.rightAngleBracket();

        // The callback element is written as an open and close pair, not as an empty element; its
        // jid and resource_name attributes are each left out when null.
        xml.halfOpenElement(CALLBACK_ELEMENT);
        xml.optAttribute(ELEMENT_JID, jid);
        xml.optAttribute(ELEMENT_RESOURCE_NAME, resourceName);
        xml.rightAngleBracket();
        xml.closeElement(CALLBACK_ELEMENT);

        return xml;
    }
}
