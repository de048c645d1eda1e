/*
 * Models the work-report IQ. A request carries country, language and source attributes and no
 * children. A parsed reply holds the sorted WorkReport list that WorkReportIQProvider sets.
 */
package co.weldania.xmpp.iq;

import co.weldania.core.types.WorkReport;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class WorkReportIQ extends IQ {
    public static final String ELEMENT = "veego-work-report";
    public static final String NAMESPACE = "vshow:help:anchor";
    /**
     * Starts empty, so a reply with no reports still gives an empty list; setWorkReportList
     * replaces it as a whole.
     */
    private List<WorkReport> workReportList = new ArrayList<>();
    private String country;
    private String language;
    private String source;

    /**
     * Leaves every attribute field null, so serializing this instance writes a bare element with
     * no attributes.
     */
    public WorkReportIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public WorkReportIQ(String country, String language) {
        super(ELEMENT, NAMESPACE);
        this.country = country;
        this.language = language;
        // The source attribute is fixed to "veego" and is set only by this constructor.
        this.source = "veego";
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("country", this.country);
        xml.optAttribute("language", this.language);
        xml.optAttribute("source", this.source);
        xml.rightAngleBracket();
        return xml;
    }

    public List<WorkReport> getWorkReportList() {
        return this.workReportList;
    }

    public void setWorkReportList(List<WorkReport> workReportList) {
        this.workReportList = workReportList;
    }
}
