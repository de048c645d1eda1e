/*
 * Turns a follow list result into a FollowQueryIQ by examining start tags until the parser reports
 * the starting depth again. Each item becomes a FollowEntry built from its jid attribute and a vip
 * flag found by parseItem. A set element is handed to Smack's result set parser, and any more
 * element marks that further pages exist.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smackx.rsm.provider.RSMSetProvider;
import org.xmlpull.v1.XmlPullParser;

import apimodel.FollowListResponse.FollowEntry;

public class FollowQueryIQProvider extends IQProvider {

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        FollowQueryIQ followQueryIQ = new FollowQueryIQ(null);
        while (true) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String nodeName = parser.getName();
                // The jid attribute is read before parseItem advances the parser, because
                // afterwards the current event is the item's end tag.
                if (TextUtils.equals(nodeName, "item")) {
                    followQueryIQ.addJid(new FollowEntry(parser.getAttributeValue(null, FollowQueryIQ.ATTRIBUTE_JID),
                            parseItem(parser, parser.getDepth())));
                }
                else if (TextUtils.equals(nodeName, "set")) {
                    followQueryIQ.setRsmSet(RSMSetProvider.INSTANCE.parse(parser));
                }
                else if (TextUtils.equals(nodeName, "more")) {
                    followQueryIQ.setHasMore(true);
                }
            }
            parser.next();
            if (parser.getDepth() == initialDepth) {
                break;
            }
        }
        return followQueryIQ;
    }

    /**
     * Consumes the item's children up to its end tag at the given depth and reports whether a vip
     * start tag appeared at any nesting level; all other child tags are ignored.
     */
    private boolean parseItem(XmlPullParser parser,int initialDepth) throws Exception {
        boolean isVip = false;
        while (true) {
            int eventType = parser.next();
            if (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    break;
                }
            }
            else {
                String nodeName = parser.getName();
                switch (nodeName) {
                    case "vip": {
                        isVip = true;
                        break;
                    }
                }
            }
        }
        return isVip;
    }

}
