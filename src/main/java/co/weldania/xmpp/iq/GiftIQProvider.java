/*
 * Turns an incoming gift-service IQ into a GiftIQ, keeping only the action attribute of the
 * gift-service start tag and passing over every other element.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class GiftIQProvider extends IQProvider {
    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        GiftIQ giftIQ = new GiftIQ();
        while (true) {
            int type = parser.getEventType();
            if (type == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), GiftIQ.ELEMENT)) {
                String action = parser.getAttributeValue(null, GiftIQ.ATTRIBUTE_ACTION);
                if (action != null) {
                    // ActionType.valueOf throws IllegalArgumentException for a name outside the
                    // enum, and that exception leaves parse.
                    giftIQ.setActionType(GiftIQ.ActionType.valueOf(action));
                }
            }
            parser.next();
            // The parser moves one event at a time and stops once it is back at its starting
            // depth, which is the IQ's end.
            if (parser.getDepth() == initialDepth) {
                break;
            }
        }
        return giftIQ;
    }
}
