/*
 * Builds an outgoing report IQ whose child holds up to four text elements (jid, category, text,
 * content), each taken from a string field set through the setters. Any setter may be left unset,
 * since serialization skips null fields. The caller picks the element name and namespace in the
 * constructor; ELEMENT and NAMESPACE are the values declared for it.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class ReportIQ extends IQ {

    public static final String ELEMENT = "report";
    public static final String ELEMENT_TEXT = "text";
    public static final String ELEMENT_CATEGORY = "category";
    public static final String ELEMENT_CONTENT = "content";
    public static final String ELEMENT_JID = "jid";
    public static final String NAMESPACE = "vshow:report";
    private String text;
    private String content;
    private String jid;
    /**
     * Sent as the category element, not as an element named id.
     */
    private String id;

    public ReportIQ(String element, String namespace) {
        super(element, namespace);
    }

    public String getContent() {
        return this.content;
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        // Closes the opening tag, which carries no attributes, so the children can follow.
        xml.rightAngleBracket();
        xml.optElement(ELEMENT_JID, this.jid);
        xml.optElement(ELEMENT_CATEGORY, this.id);
        xml.optElement(ELEMENT_TEXT, this.text);
        xml.optElement(ELEMENT_CONTENT, this.content);
        return xml;
    }

    public String getId() {
        return this.id;
    }

    public String getJid() {
        return this.jid;
    }

    public String getText() {
        return this.text;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Stores the number as its decimal string, so setId(7) later writes <category>7</category>.
     */
    public void setId(int id) {
        this.id = String.valueOf(id);
    }
}
