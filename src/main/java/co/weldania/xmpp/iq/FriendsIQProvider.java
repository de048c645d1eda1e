/*
 * Chooses how to read a roster reply from the name of the current element. A customError element
 * yields a FriendsIQ whose rosterType comes from an attribute. A query element yields one holding
 * the item's ask and jid. Any other name yields an empty FriendsIQ that echoes that name and
 * namespace.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import java.util.Objects;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class FriendsIQProvider extends IQProvider {

    @Override
    public FriendsIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
        String name = parser.getName();
        if (TextUtils.equals(name, FriendsIQ.ELEMENT_ERROR)) {
            FriendsIQ friendsIQ = new FriendsIQ(FriendsIQ.ELEMENT_ERROR,FriendsIQ.NAMESPACE);
            while (true) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    // Takes the first attribute by position, whatever its name, from every start
                    // tag, so the last start tag visited decides rosterType; each start tag here
                    // is expected to carry at least one attribute.
                    friendsIQ.setRosterType(parser.getAttributeValue(0));
                }
                parser.next();
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
            Objects.toString(friendsIQ.toXML());
            return friendsIQ;
        }
        else if (TextUtils.equals(name, FriendsIQ.ELEMENT)) {
            FriendsIQ friendsIQ = new FriendsIQ(FriendsIQ.ELEMENT,FriendsIQ.NAMESPACE);
            while (true) {
                if (parser.getEventType() == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "item")) {
                        friendsIQ.setAsk(parser.getAttributeValue(null, FriendsIQ.ATTRIBUTE_ASK));
                        friendsIQ.setJid(parser.getAttributeValue(null, FriendsIQ.ATTRIBUTE_JID));
                }
                parser.next();
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
            Objects.toString(friendsIQ.toXML());
            return friendsIQ;
        }
        else {
            return new FriendsIQ(parser.getName(),parser.getNamespace());
        }
    }

}
