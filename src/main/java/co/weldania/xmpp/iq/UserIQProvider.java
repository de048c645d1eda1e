/*
 * Parses a user-list reply into a UserIQ by scanning for item start tags. For each item, it reads
 * the timestamp, gems and vip attributes, and keeps an InputValidator only when the item has
 * non-empty text. The walk stops when the parser returns to the starting depth.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import app.model3.InputValidator;

public class UserIQProvider extends IQProvider {
    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        UserIQ iq = new UserIQ();
        do {
            if (parser.getEventType() == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "item")) {
                // Attributes are read first because nextText moves the parser past the start tag,
                // after which they can no longer be read.
                String timestamp = parser.getAttributeValue(null, "timestamp");
                String gems = parser.getAttributeValue(null, "gems");
                String vip = parser.getAttributeValue(null, "vip");
                // An item with empty text is dropped; the text itself is only tested and never
                // stored.
                if (!TextUtils.isEmpty(parser.nextText())) {
                    try {
                        iq.addUserResultInfo(new InputValidator(timestamp, gems, vip));
                    } catch (Exception e) {
                        iq.addUserResultInfo(new InputValidator());
                    }
                }
            }
            parser.next();
        } while (parser.getDepth() != initialDepth);
        return iq;
    }
}
