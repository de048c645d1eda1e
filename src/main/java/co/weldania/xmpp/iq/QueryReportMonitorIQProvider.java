/*
 * Fills a QueryReportMonitorIQ from the text of interval, quality, status and firstframe child
 * elements, walking events until the parser is back at initialDepth.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class QueryReportMonitorIQProvider extends IQProvider
{
	@Override
	public Element parse(XmlPullParser parser, int initialDepth)
			throws Exception
	{
		QueryReportMonitorIQ us = null;
		us = new QueryReportMonitorIQ("", "");
		int eventType = parser.getEventType();
		do
		{
			String name;
			if (eventType == 2)
			{
				name = parser.getName();
				if (TextUtils.equals(name, "interval")){
					// The extra next() moves onto the element's text so getText reads its content;
					// the loop's own next() then steps onto the end tag.
					eventType = parser.next();
					us.setInterval(parser.getText());
				}else if (TextUtils.equals(name, "quality")){
					eventType = parser.next();
					us.setQuality(parser.getText());
				}else if (TextUtils.equals(name, "status")){
					eventType = parser.next();
					us.setStatus(parser.getText());
				}else if (TextUtils.equals(name, "firstframe")){
					eventType = parser.next();
					us.setFirstFrame(parser.getText());
				}
			}
			eventType = parser.next();
		} while (parser.getDepth() != initialDepth);
		return us;
	}
}
