// Stand-in for the app XMPP server's report service ("report.<domain>", namespace vshow:report),
// part of the XMPP server that can't be had here: it keeps the reports users file about other users
// (who reported whom, the reason's category, the text and the attached content) while it runs.
package xmppserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import xmppserver.XmppServer.Element;

public final class ReportService implements XmppServer.Component {

    /** One filed report. */
    public static final class Report {
        public final String reporter, jid, category, text, content;

        Report(String reporter, String jid, String category, String text, String content) {
            this.reporter = reporter;
            this.jid = jid;
            this.category = category;
            this.text = text;
            this.content = content;
        }
    }

    public final List<Report> reports = new CopyOnWriteArrayList<>();

    @Override
    public void handle(XmppServer server, String from, Element stanza) {
        Element report = stanza.child("report");
        if (!stanza.name.equals("iq") || report == null || !"set".equals(stanza.attr("type"))) {
            return;
        }
        if (!"vshow:report".equals(report.attr("xmlns"))) {
            // the monitor reports of calls are not kept here
            server.deliver(XmppServer.error(stanza, "cancel", "service-unavailable"));
            return;
        }
        Element jid = report.child("jid");
        if (jid == null || jid.text.isEmpty()) {
            server.deliver(XmppServer.error(stanza, "modify", "bad-request"));
            return;
        }
        reports.add(new Report(XmppServer.bare(from), XmppServer.bare(jid.text), textOf(report, "category"),
                textOf(report, "text"), textOf(report, "content")));
        server.deliver(XmppServer.result(stanza));
    }

    private static String textOf(Element parent, String name) {
        Element child = parent.child(name);
        return child == null ? null : child.text;
    }
}
