/*
 * Builds an outgoing monitor-report IQ whose child holds up to four text elements, in the order
 * peer, ip, text, extra. Each element comes from a string field set through the setters, and a
 * field left null is omitted from the XML. The caller passes the element name and namespace to the
 * constructor. ELEMENT_REPORT and NAMESPACE are declared for that purpose, and the EXTRA_ keys
 * name values a caller may put into the extra string.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class ReportMonitorIQ extends IQ {

    public static final String ELEMENT_REPORT = "report";
    public static final String ELEMENT_TEXT = "text";
    public static final String ELEMENT_PEER = "peer";
    public static final String ELEMENT_EXTRA = "extra";
    public static final String ELEMENT_IP = "ip";
    public static final String NAMESPACE = "vshow:report:monitor";
    public static final String EXTRA_VERSION = "version";
    public static final String EXTRA_OS = "os";
    public static final String EXTRA_VIDEO_TYPE = "videoType";
    public static final String EXTRA_PACKAGE_NAME = "pkgName";
    public static final String EXTRA_MD5 = "md5";
    public static final String EXTRA_MATCH_TYPE = "callerMatchType";
    public static final String EXTRA_MATCH_ID = "matchId";
    public static final String EXTRA_SID = "sid";
    /**
     * A single string sent as the text of the extra element; this class gives it no inner
     * structure.
     */
    private String extra;
    private String ip;
    private String peer;
    private String text;

    public ReportMonitorIQ(String element, String namespace) {
        super(element, namespace);
    }

    public String getExtra() {
        return this.extra;
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        // The child element takes no attributes, so its opening tag is closed before any child is
        // written.
        xml.rightAngleBracket();
        xml.optElement(ELEMENT_PEER, this.peer);
        xml.optElement(ELEMENT_IP, this.ip);
        xml.optElement(ELEMENT_TEXT, this.text);
        // Written last, after peer, ip and text; a reader that relies on child order sees this
        // sequence.
        xml.optElement(ELEMENT_EXTRA, this.extra);
        return xml;
    }

    public String getIp() {
        return this.ip;
    }

    public String getPeer() {
        return this.peer;
    }

    public String getText() {
        return this.text;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setText(String text) {
        this.text = text;
    }
}
