/*
 * Builds an outgoing IQ whose child element name and namespace come from the caller, with a fixed
 * Transmit action, an optional target and a nested callback_reply element that carries jid, a
 * numeric reply and a reason. Like CallbackIQ it only serializes, and the getters just return what
 * the setters stored.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class CallbackReplyIQ extends IQ {

    public static final String CALLBACK_REPLY_ELEMENT = "callback_reply";
    public static final String ELEMENT_JID = "jid";
    public static final String ELEMENT_REPLY = "reply";
    public static final String ELEMENT_REASON = "reason";

    public static final String ACTION_TRANSMIT = "Transmit";
    public static final String BASE_ATT_ACTION = "action";
    public static final String BASE_ATT_TARGET = "target";

    private String target;

    private String jid;
    /**
     * An int field, so it is 0 until setReply is called.
     */
    private int reply;
    private String reason;

    public CallbackReplyIQ(String finishElement, String finishNamespace) {
        super(finishElement, finishNamespace);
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

    public void setReply(int reply) {
        this.reply = reply;
    }

    public int getReply() {
        return reply;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {

        // Always "Transmit"; target is left out when null.
        xml.optAttribute(BASE_ATT_ACTION, ACTION_TRANSMIT);
        xml.optAttribute(BASE_ATT_TARGET, target);
        xml.rightAngleBracket();

        xml.halfOpenElement(CALLBACK_REPLY_ELEMENT);
        xml.optAttribute(ELEMENT_JID, jid);
        // String.valueOf on an int never yields null, so reply is always written; an unset reply
        // goes out as reply="0". jid and reason are left out when null.
        xml.optAttribute(ELEMENT_REPLY, String.valueOf(reply));
        xml.optAttribute(ELEMENT_REASON, reason);
        xml.rightAngleBracket();
        xml.closeElement(CALLBACK_REPLY_ELEMENT);

        return xml;
    }
}
