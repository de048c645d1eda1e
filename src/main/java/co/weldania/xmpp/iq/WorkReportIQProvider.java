/*
 * Parses a work-report reply in three nested passes that share one parser. parse looks for daily,
 * weekly and monthly start tags. For each one, parseReport walks that subtree and builds one
 * WorkReport per items element, and parserItems turns the children of each items element into
 * reportItem rows. Every helper advances the same parser and returns once the depth equals the
 * depth it was given. The reports from all three kinds are then merged and sorted with
 * WorkReport's natural ordering.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import co.weldania.core.types.WorkReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class WorkReportIQProvider extends IQProvider {

    /**
     * Returns the reports found under a single daily, weekly or monthly element, all tagged with
     * the given type.
     */
    private List<WorkReport> parseReport(WorkReport.ReportType type, XmlPullParser parser, int initialDepth) {
        try {
            List<WorkReport> result = new ArrayList();
            do {
                if (parser.getEventType() == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "items")) {
                    try {
                        String maxMatch = parser.getAttributeValue(null, "maxMatch");
                        // A missing or non-numeric timestamp throws, and the inner catch drops
                        // just this items block.
                        Long timestamp = Long.valueOf(parser.getAttributeValue(null, "timestamp"));
                        if (TextUtils.isEmpty(maxMatch)) {
                            // A blank maxMatch falls back to "200" before the numeric check.
                            maxMatch = "200";
                        }
                        // A maxMatch that is not an integer throws here, which also drops this
                        // items block.
                        Integer.valueOf(maxMatch).intValue();
                        WorkReport report = new WorkReport(type, timestamp);
                        // Passes the depth of the items start tag, so parserItems consumes exactly
                        // that element's subtree.
                        report.items = parserItems(parser, parser.getDepth());
                        result.add(report);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                parser.next();
            } while (parser.getDepth() != initialDepth);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure outside an items block discards every report collected so far and returns
            // an empty list.
            return new ArrayList(0);
        }
    }

    /**
     * Turns each item tag into a row of name, value and type. Any other nested tag is bracketed
     * with all-null rows: <g name="A" value="1"><item .../></g> yields null-row, (A,1,null),
     * item-row, null-row.
     */
    private List<WorkReport.reportItem> parserItems(XmlPullParser parser, int initialDepth) {
        try {
            List<WorkReport.reportItem> result = new ArrayList();
            while (true) {
                switch (parser.getEventType()) {
                    case XmlPullParser.START_TAG /*2*/:
                        String name = parser.getName();
                        if (TextUtils.equals(name, "item")) {
                            // Attributes missing from the item come through as null in the row.
                            result.add(new WorkReport.reportItem(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value"), parser.getAttributeValue(null, "type")));
                        } else if (!TextUtils.equals(name, "item") && !TextUtils.equals(name, "items")) {
                            result.add(new WorkReport.reportItem(null, null, null));
                            result.add(new WorkReport.reportItem(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value"), null));
                        }
                        break;
                    case XmlPullParser.END_TAG /*3*/:
                        String endTag = parser.getName();
                        // Only a closing tag other than item or items adds an all-null row, which
                        // marks where that group ends.
                        if (!TextUtils.equals(endTag, "item") && !TextUtils.equals(endTag, "items")) {
                            result.add(new WorkReport.reportItem(null, null, null));
                        }
                        break;
                }
                parser.next();
                // Depth is checked only after advancing, so the starting items tag is handled
                // before the loop can stop.
                if (parser.getDepth() == initialDepth) {
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList(0);
        }
    }

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        WorkReportIQ iq = new WorkReportIQ();
        List<WorkReport> workReportList = new ArrayList();
        do {
            // 2 is XmlPullParser.START_TAG; only opening tags of the three report kinds start a
            // parseReport pass.
            if (parser.getEventType() == 2) {
                String name = parser.getName();
                if (TextUtils.equals(name, "daily")) {
                    workReportList.addAll(parseReport(WorkReport.ReportType.daily, parser, parser.getDepth()));
                } else if (TextUtils.equals(name, "weekly")) {
                    workReportList.addAll(parseReport(WorkReport.ReportType.weekly, parser, parser.getDepth()));
                } else if (TextUtils.equals(name, "monthly")) {
                    workReportList.addAll(parseReport(WorkReport.ReportType.monthly, parser, parser.getDepth()));
                }
            }
            parser.next();
        } while (parser.getDepth() != initialDepth);
        // Collections.sort uses WorkReport's own compareTo, so daily, weekly and monthly reports
        // end up interleaved by that ordering.
        Collections.sort(workReportList);
        iq.setWorkReportList(workReportList);
        return iq;
    }
}
