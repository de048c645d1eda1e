/*
 * Parses a follow-count query into a FollowCountIQ by walking pull events until the parser returns
 * to the given depth, reading the text of followings and followers as integers. A root element
 * with any other name yields null.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class FollowCountIQProvider extends IQProvider {
    @Override
    public Element parse(XmlPullParser parser, int depth) throws Exception {
        String name = parser.getName();
        // Returns null rather than an IQ when the current element is not named query.
        if (TextUtils.equals(name,FollowCountIQ.ELEMENT)){
            FollowCountIQ followCountIQ = new FollowCountIQ();
            do {
                switch (parser.getEventType()){
                    case XmlPullParser.START_TAG:
                        String name_inner = parser.getName();
                        if (TextUtils.equals(name_inner,FollowCountIQ.ELEMENT_FOLLOWING)){
                            // Integer.valueOf throws NumberFormatException on empty or non-numeric
                            // text, and the exception propagates out of parse; a missing element
                            // leaves that count at -1.
                            followCountIQ.setFollowings(Integer.valueOf(parser.nextText()));
                        }else if(TextUtils.equals(name_inner,FollowCountIQ.ELEMENT_FOLLOWER)){
                            followCountIQ.setFollowers(Integer.valueOf(parser.nextText()));
                        }
                        break;
                }
                parser.next();
            }while (parser.getDepth() != depth);
            return followCountIQ;
        }
        return null;
    }
}
