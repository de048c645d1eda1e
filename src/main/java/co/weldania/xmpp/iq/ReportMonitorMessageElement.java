/*
 * Holds the four monitor settings (status, interval, quality, firstframe) as plain strings.
 * ReportMonitorMessage fills them through the setters while parsing. toXML writes them back as a
 * report element in the monitor namespace, with one child element per field in the fixed order
 * status, interval, quality, firstframe.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ReportMonitorMessageElement implements ExtensionElement {
    public static final String ELEMENT_REPORT = "report";
    public static final String ATTRIBUTE_INTERVAL = "interval";
    public static final String ATTRIBUTE_STATUS = "status";
    public static final String ATTRIBUTE_QUALITY = "quality";
    public static final String ATTRIBUTE_FIRSTFRAME = "firstframe";
    public static final String NAMESPACE = "vshow:report:monitor";
    /**
     * Each field keeps the raw child text exactly as parsed; no number conversion happens here.
     */
    private String interval;
    private String quality;
    /**
     * Compared against "on" and "off" by ReportMonitorMessage when it decides what to save.
     */
    private String status;
    private String firstFrame;

    @Override
    public String getElementName() {
        return null;
    }

    public String getFirstFrame() {
        return this.firstFrame;
    }

    public String getInterval() {
        return this.interval;
    }

    @Override
    public String getNamespace() {
        return null;
    }

    public String getQuality() {
        return this.quality;
    }

    public String getStatus() {
        return this.status;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        // Opens the report element and declares its namespace in a single call.
        xml.prelude("report", "vshow:report:monitor");
        xml.rightAngleBracket();
        xml.halfOpenElement("status");
        xml.rightAngleBracket();
        // Field values are appended as given; no escaping call is made on them here.
        xml.append(this.status);
        xml.closeElement("status");
        xml.halfOpenElement("interval");
        xml.rightAngleBracket();
        xml.append(this.interval);
        xml.closeElement("interval");
        xml.halfOpenElement("quality");
        xml.rightAngleBracket();
        xml.append(this.quality);
        xml.closeElement("quality");
        // The element name is lowercase "firstframe", matching the name the parser looks for.
        xml.halfOpenElement("firstframe");
        xml.rightAngleBracket();
        xml.append(this.firstFrame);
        xml.closeElement("firstframe");
        // Closing report last keeps all four children inside it.
        xml.closeElement("report");
        return xml;
    }
}
