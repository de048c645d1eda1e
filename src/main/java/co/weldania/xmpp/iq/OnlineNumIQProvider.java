/*
 * Reads the num attribute of each onlineNum start tag into a new OnlineNumIQ, walking events until
 * the parser is back at initialDepth. The last such tag wins, and a tag without the attribute sets
 * num to null.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class OnlineNumIQProvider extends IQProvider {

	String name;

	@Override
	public Element parse(XmlPullParser parser, int initialDepth)
			throws Exception {
		OnlineNumIQ result = new OnlineNumIQ();
		do {
			int eventType = parser.getEventType();
			if (eventType == XmlPullParser.START_TAG) {
				name = parser.getName();
				if (TextUtils.equals(name,result.ELEMENT)) {
					String num = parser.getAttributeValue(null, "num");
					result.setNum(num);
				}
			}
			parser.next();
		} while (parser.getDepth() != initialDepth);
		return result;
	}

}
