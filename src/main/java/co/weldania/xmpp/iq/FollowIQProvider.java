/*
 * Reads a follow IQ payload by stepping through pull-parser events until the end tag at the
 * starting depth. It copies the jid and node attributes of a follow start tag into a FollowIQ that
 * starts with both values null.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class FollowIQProvider extends IQProvider {

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        FollowIQ followIQ = new FollowIQ(null, null);
        while (true) {
            // If several follow tags appear, the last one's attributes win, and an attribute
            // missing from the tag is stored as null.
            if (parser.getEventType() == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "follow")) {
                followIQ.setJid(parser.getAttributeValue(null, "jid"));
                followIQ.setNode(parser.getAttributeValue(null, "node"));
            }
            parser.next();
            if (parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                break;
            }
        }
        return followIQ;
    }

}
