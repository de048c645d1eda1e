/*
 * Holds a gift-service message extension made of an action, the sender and the gift id, and writes
 * it back as a gift-service element with one gift-info child. GiftMessage fills it while parsing
 * and calls toXML on it. The element name and namespace returned by the getters are the same
 * strings as ELEMENT and NAMESPACE.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class GiftMessageExtensionElement implements ExtensionElement {

    public static final String NAMESPACE = "vshow:gift-service";
    public static final String ELEMENT = "gift-service";

    public static final String ELEMENT_GIFT_INFO = "gift-info";
    public static final String ATTRIBUTE_GIFT_ID = "gift";
    public static final String ATTRIBUTE_GIFT_FROM = "from";

    public static final String ATTRIBUTE_ACTION = "action";

    private String giftFrom;
    private String giftId;
    private GiftIQ.ActionType actionType;

    public GiftIQ.ActionType getActionType() {
        return actionType;
    }

    @Override
    public String getElementName() {
        return "gift-service";
    }

    public String getGiftFrom() {
        return giftFrom;
    }

    public String getGiftId() {
        return giftId;
    }

    @Override
    public String getNamespace() {
        return "vshow:gift-service";
    }

    public void setActionType(GiftIQ.ActionType actionType) {
        this.actionType = actionType;
    }

    public void setGiftFrom(String giftFrom) {
        this.giftFrom = giftFrom;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.prelude("gift-service", "vshow:gift-service");
        // String.valueOf writes a null action as the text null. A null sender or gift id is left
        // out by optAttribute.
        xml.optAttribute(ATTRIBUTE_ACTION, String.valueOf(actionType));
        xml.rightAngleBracket();
        // The gift-info child is always written, even when both of its attributes are missing,
        // which gives an empty self-closing tag.
        xml.halfOpenElement(ELEMENT_GIFT_INFO);
        xml.optAttribute(ATTRIBUTE_GIFT_FROM, giftFrom);
        xml.optAttribute(ATTRIBUTE_GIFT_ID, giftId);
        xml.closeEmptyElement();
        xml.closeElement("gift-service");
        return xml;
    }
}
