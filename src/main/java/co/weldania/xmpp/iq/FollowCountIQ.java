/*
 * Holds and serializes a query in the "vshow:follow:count" namespace with optional following and
 * follower counts. The no-argument constructor leaves both counts at -1, so the element goes out
 * with no child elements, while FollowCountIQProvider fills the counts when parsing a reply.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class FollowCountIQ extends IQ {
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "vshow:follow:count";
    public static final String ELEMENT_FOLLOWING = "followings";
    public static final String ELEMENT_FOLLOWER = "followers";

    /**
     * -1 marks a count as unset; optIntElement writes a count only when it is zero or more, so a
     * count of 0 is still sent.
     */
    private int followings = -1;//关注
    private int followers = -1;//被关注

    public FollowCountIQ(int followings, int followers) {
        super(ELEMENT, NAMESPACE);
        this.followings = followings;
        this.followers = followers;
    }

    public FollowCountIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public void setFollowings(int followings) {
        this.followings = followings;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getFollowings() {
        return followings;
    }

    public int getFollowers() {
        return followers;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        // Writes <followings>n</followings> and then <followers>n</followers>, each only when its
        // value is zero or more.
        xml.optIntElement(ELEMENT_FOLLOWING, followings);
        xml.optIntElement(ELEMENT_FOLLOWER, followers);
        return xml;
    }
}
