/*
 * Parses a like IQ by collecting the text of every item element into a LikeIQ, using the namespace
 * found at the parser's starting position.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class LikeIQProvider extends IQProvider {
    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        LikeIQ likeIQ = new LikeIQ(LikeIQ.ELEMENT, parser.getNamespace());
        do {
            int type = parser.getEventType();
            if (type == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "item")) {
                // nextText leaves the parser on the item's end tag, so the next() below moves past
                // it.
                String jid = parser.nextText();
                likeIQ.addJid(jid);
            }
            parser.next();
            // Parsing stops only at an end tag found at the starting depth.
            if (parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                break;
            }
        } while (true);

        return likeIQ;
    }
}
