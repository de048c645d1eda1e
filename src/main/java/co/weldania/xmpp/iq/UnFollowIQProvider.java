/*
 * Builds an UnFollowIQ from a reply by scanning the subtree for unfollow start tags and copying
 * their jid and node attributes. The walk stops when the parser is back at the starting depth.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class UnFollowIQProvider extends IQProvider {
    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        // Both values stay null unless an unfollow start tag is found.
        UnFollowIQ iq = new UnFollowIQ(null, null);
        do {
            // If more than one unfollow tag appears, each overwrites the previous values, so the
            // last one wins.
            if (parser.getEventType() == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), UnFollowIQ.ELEMENT)) {
                iq.setJid(parser.getAttributeValue(null, UnFollowIQ.ATTRIBUTE_JID));
                iq.setNode(parser.getAttributeValue(null, UnFollowIQ.ATTRIBUTE_NODE));
            }
            parser.next();
        } while (parser.getDepth() != initialDepth);
        return iq;
    }
}
