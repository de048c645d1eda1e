/*
 * Builds a FollowStatusIQ from a status result by visiting start tags until the parser returns to
 * the starting depth. An item tag supplies the result jid, and following or follower tags set the
 * matching flag to true. Flags for tags that never appear keep their false default.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class FollowStatusIQProvider extends IQProvider {

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        FollowStatusIQ followStatusIQ = new FollowStatusIQ();
        while (true) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String nodeName = parser.getName();
                // A later item tag overwrites the jid taken from an earlier one.
                if (TextUtils.equals(nodeName, "item")) {
                    followStatusIQ.setResultJid(parser.getAttributeValue(null, FollowStatusIQ.ATTRIBUTE_JID));
                }
                else if (TextUtils.equals(nodeName, FollowStatusIQ.ELEMENT_FOLLOWING)) {
                    followStatusIQ.setFollowing(true);
                }
                else if (TextUtils.equals(nodeName, FollowStatusIQ.ELEMENT_FOLLOWER)) {
                    followStatusIQ.setFollower(true);
                }
            }
            parser.next();
            if (parser.getDepth() == initialDepth) {
                break;
            }
        }
        return followStatusIQ;
    }

}
