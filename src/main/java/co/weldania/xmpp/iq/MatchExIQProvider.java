/*
 * Turns a match-namespace IQ child element into a MatchExIQ that holds two user lists. The parser
 * walks every event until it is back at the starting depth. iconUsers and accountUsers start tags
 * switch the current mode. Each user start tag is then read by that mode, either into an ExtraUser
 * with sex, region and iconUrl or into a CallBackBaseFragment holding only a jid.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import java.util.Objects;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import model.CallBackBaseFragment;
import model.ExtraUser;

public class MatchExIQProvider extends IQProvider<MatchExIQ> {

    public enum UserType {
        iconUser,
        accountUser
    }

    @Override
    public MatchExIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
        Objects.toString(parser);
        parser.getName();
        MatchExIQ us = new MatchExIQ("extraUsers", "vshow:veegomatch");
        // Starts in icon mode, so a user tag that comes before any section tag is read as an
        // ExtraUser.
        UserType userType = UserType.iconUser;
        int eventType = parser.getEventType();

        // The first pass sees the start tag the parser already sits on. The loop ends on the
        // matching end tag, whose depth equals initialDepth, so an empty element is walked once.
        do {
            if (eventType == 2) {
                String name = parser.getName();
                if (TextUtils.equals(name, "iconUsers")) {
                    userType = UserType.iconUser;
                } else if (TextUtils.equals(name, "user")) {
                    if (userType == UserType.iconUser) {
                        ExtraUser user = new ExtraUser();
                        user.sex = parser.getAttributeValue(null, "sex");
                        user.region = parser.getAttributeValue(null, "region");
                        user.iconUrl = parser.getAttributeValue(null, "iconUrl");
                        us.addExtraUser(user);
                    } else {
                        // users listed under accountUsers are robot accounts
                        CallBackBaseFragment user = new CallBackBaseFragment();
                        user.jid = parser.getAttributeValue(null, "jid");
                        us.addRobotUser(user);
                    }
                } else if (TextUtils.equals(name, "accountUsers")) {
                    userType = UserType.accountUser;
                }
            }

            eventType = parser.next();
        } while (parser.getDepth() != initialDepth);

        Objects.toString(us.toXML());
        return us;
    }
}
