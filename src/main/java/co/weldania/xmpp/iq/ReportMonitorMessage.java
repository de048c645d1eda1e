/*
 * Parses an incoming report extension into a ReportMonitorMessageElement by reading the text of
 * its status, interval, quality and firstframe children. When a status is present, the values are
 * also saved into the app's shared preferences under the REPORT_MONITOR_ keys. The status decides
 * what is saved: "on" stores the three settings, "off" blanks them, and any other status stores
 * only itself.
 */
package co.weldania.xmpp.iq;

import android.content.SharedPreferences;
import android.text.TextUtils;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

import app.cache.AppContext;

public class ReportMonitorMessage extends ExtensionElementProvider {
    public static final String REPORT_MONITOR_INTERVAL = "report_monitor_interval";
    public static final String REPORT_MONITOR_QUALITY = "report_monitor_quality";
    public static final String REPORT_MONITOR_STATUS = "report_monitor_status";
    public static final String REPORT_MONITOR_FIRSTFRAME = "report_monitor_firstframe";

    @Override
    public ReportMonitorMessageElement parse(XmlPullParser parser, int initialDepth) throws Exception {
        ReportMonitorMessageElement messageElement = new ReportMonitorMessageElement();
        // Any other element name returns an empty element and leaves the parser where it was.
        if (TextUtils.equals(parser.getName(), "report")) {
            int eventType = parser.getEventType();
            do {
                // 2 is XmlPullParser.START_TAG, so only opening tags of the recognised children
                // are acted on.
                if (eventType == 2) {
                    if ("interval".equals(parser.getName())) {
                        // Steps onto the child's content so getText reads its body; this assumes
                        // the value sits directly inside the child.
                        parser.next();
                        messageElement.setInterval(parser.getText());
                    } else if ("quality".equals(parser.getName())) {
                        parser.next();
                        messageElement.setQuality(parser.getText());
                    } else if ("status".equals(parser.getName())) {
                        parser.next();
                        messageElement.setStatus(parser.getText());
                    } else if ("firstframe".equals(parser.getName())) {
                        parser.next();
                        messageElement.setFirstFrame(parser.getText());
                    }
                }
                eventType = parser.next();
            } while (parser.getDepth() != initialDepth);
            if (!TextUtils.isEmpty(messageElement.getStatus())) {
                String status = messageElement.getStatus();
                try {
                    SharedPreferences.Editor editor = AppContext.instance.getPreferences().edit();
                    editor.putString(REPORT_MONITOR_STATUS, status);
                    // With status "on", a child missing from the message stores null for its key.
                    if ("on".equals(status)) {
                        editor.putString(REPORT_MONITOR_INTERVAL, messageElement.getInterval());
                        editor.putString(REPORT_MONITOR_QUALITY, messageElement.getQuality());
                        editor.putString(REPORT_MONITOR_FIRSTFRAME, messageElement.getFirstFrame());
                    } else if ("off".equals(status)) {
                        editor.putString(REPORT_MONITOR_INTERVAL, "");
                        editor.putString(REPORT_MONITOR_QUALITY, "");
                        editor.putString(REPORT_MONITOR_FIRSTFRAME, "");
                    }
                    // apply() queues the write rather than writing at once, so parsing does not
                    // wait on storage.
                    editor.apply();
                    messageElement.getInterval();
                    messageElement.getQuality();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return messageElement;
    }
}
