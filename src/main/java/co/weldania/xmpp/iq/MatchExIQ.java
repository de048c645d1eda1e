/*
 * Builds a match request IQ in one of two shapes, chosen by whether any extra users were added.
 * One shape is an iconUsers list plus an accountUsers list. The other is a request element whose
 * self-info and target-info children carry the caller's profile, call statistics, app data and
 * client IP. The long constructor marks the IQ as type set, joins tag lists into comma-separated
 * strings and captures the client IP from XMPPCallManager. addExtraUser, addRobotUser, setMyLang
 * and setMatchType must all be called before the IQ is serialized to have any effect.
 */
package co.weldania.xmpp.iq;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

import model.CallBackBaseFragment;
import model.ExtraUser;

public class MatchExIQ extends IQ {
    public static final String NAMESPACE = "vshow:veegomatch";
    public static final String ELEMENT = "query";

    public static final String ELEMENT_REQUEST = "request";
    public static final String ELEMENT_SELF = "self-info";
    public static final String ELEMENT_TARGET = "target-info";

    public static final String ELEMENT_EXTRA_USERS = "extraUsers";

    public static final String ELEMENT_ICON_USERS = "iconUsers";
    public static final String ELEMENT_ACCOUNT_USERS = "accountUsers";
    public static final String ELEMENT_USER = "user";
    public static final String ATTRIBUTE_JID = "jid";

    public static final String ATTRIBUTE_ICON_URL = "iconUrl";
    public static final String ATTRIBUTE_SEX = "sex";
    public static final String ATTRIBUTE_REGION = "region";
    public static final String ATTRIBUTE_TAGS = "tags";

    public static final String ATTRIBUTE_SUCCESSFUL_CALL_COUNT = "successfulCallCount";
    public static final String ATTRIBUTE_PKGNAME = "pkgName";
    public static final String ATTRIBUTE_GEMS="gems";
    public static final String ATTRIBUTE_PAID="paid";

    public static final String ATTRIBUTE_LIKED_COUNT = "likedCount";
    public static final String ATTRIBUTE_ADDED_COUNT = "addedCount";
    public static final String ATTRIBUTE_AVERAGE_CALL_DURATION = "averageCallDuration";
    public static final String ATTRIBUTE_MAX_CALL_DURATION = "maximumCallDuration";
    public static final String ATTRIBUTE_PFLAG = "pFlag";
    public static final String ATTRIBUTE_USERGROUP = "userGroup";
    public static final String ATTRIBUTE_VERSIONCODE = "version";
    public static final String ATTRIBUTE_OS = "os";

    public static final String BASE_ATT_IP = "ip";

    static final String ATTRIBUTE_MEDIA_SOURCE = "mediaSource";

    public static final String ATTRIBUTE_SPECIAL_CALL="specialCallV2";

    public static final String ATT_MY_LANG = "lang";

    public static final String ATT_MATCH_TYPE = "matchType";

    /**
     * Language and match type are filled only through their setters, so unless those are called
     * they stay null and optAttribute leaves them out of self-info.
     */
    private String mMyLang, mMatchType;

    private String self_Sex;
    private String self_Region;
    private String self_Tags;
    private String target_Region;
    private String target_Tags;

    private boolean isSpecialCall=false;

    private int successfulCallCount;
    private long likedCount;
    private int addedCount;
    private int averageCallDuration;
    private int maximumCallDuration;
    private int gems;
    private String pFlag;
    private int userGroup;
    private int versionCode;
    private String packageName;
    private int paid;
    private String mediaSource;

    /**
     * Filled from XMPPCallManager in the long constructor and written as the ip attribute of
     * self-info.
     */
    protected String mIp;

    public List<ExtraUser> getExtraUsers() {
        return extraUsers;
    }

    /**
     * A non-empty list switches serialization to the user-list shape. The list starts empty, so
     * the request shape is used by default.
     */
    private List<ExtraUser> extraUsers = new ArrayList<>();

    /**
     * Written only in the user-list shape, so robot users added without any extra user are not
     * sent.
     */
    private List<CallBackBaseFragment> robotUsers = new ArrayList<>();

    /**
     * Leaves every profile field at its default and does not change the IQ type; the caller
     * supplies the element and namespace directly.
     */
    public MatchExIQ(String element, String namespace) {
        super(element, namespace);
    }

    public void addExtraUser(ExtraUser accountUser) {
        extraUsers.add(accountUser);
    }

    public void addRobotUser(CallBackBaseFragment accountUser) {
        robotUsers.add(accountUser);
    }

    public void setMatchType(String matchType) {
        this.mMatchType = matchType;
    }

    public void setMyLang(String myLang) {
        this.mMyLang = myLang;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        // The list is created together with the object, so in practice its size alone decides the
        // branch.
        if (getExtraUsers() != null && getExtraUsers().size() > 0) {
            xml.openElement(ELEMENT_ICON_USERS);
            for (ExtraUser accountUser : extraUsers) {
                xml.halfOpenElement(ELEMENT_USER);
                xml.optAttribute(ATTRIBUTE_SEX, accountUser.sex);
                xml.optAttribute(ATTRIBUTE_REGION, accountUser.region);
                xml.optAttribute(ATTRIBUTE_ICON_URL, accountUser.iconUrl);
                // The user start tag is ended with a right angle bracket before its end tag.
                xml.rightAngleBracket();
                xml.closeElement(ELEMENT_USER);
            }
            xml.closeElement(ELEMENT_ICON_USERS);
            // accountUsers is always written in this branch, as <accountUsers></accountUsers> when
            // no robot users were added.
            xml.openElement(ELEMENT_ACCOUNT_USERS);
            for (CallBackBaseFragment accountUser : robotUsers) {
                xml.halfOpenElement(ELEMENT_USER);
                xml.optAttribute(ATTRIBUTE_JID, accountUser.jid);
                xml.rightAngleBracket();
                xml.closeElement(ELEMENT_USER);
            }
            xml.closeElement(ELEMENT_ACCOUNT_USERS);
        } else {
            xml.openElement(ELEMENT_REQUEST);
            xml.halfOpenElement(ELEMENT_SELF);
            xml.optAttribute(ATT_MY_LANG, mMyLang);
            xml.optAttribute(ATT_MATCH_TYPE, mMatchType);
            xml.optAttribute(ATTRIBUTE_SEX, self_Sex);
            xml.optAttribute(ATTRIBUTE_REGION, self_Region);
            xml.optAttribute(ATTRIBUTE_TAGS, self_Tags);
            // The special-call flag is always written, as the text true or false.
            xml.optAttribute(ATTRIBUTE_SPECIAL_CALL, String.valueOf(isSpecialCall));

            // Smack's optIntAttribute and optLongAttribute write only values of zero or more, so a
            // negative count is left out while zero is sent.
            xml.optIntAttribute(ATTRIBUTE_SUCCESSFUL_CALL_COUNT, successfulCallCount);
            xml.optLongAttribute(ATTRIBUTE_LIKED_COUNT, likedCount);
            xml.optIntAttribute(ATTRIBUTE_ADDED_COUNT, addedCount);
            xml.optIntAttribute(ATTRIBUTE_AVERAGE_CALL_DURATION, averageCallDuration);
            xml.optIntAttribute(ATTRIBUTE_MAX_CALL_DURATION, maximumCallDuration);
            xml.optIntAttribute(ATTRIBUTE_GEMS, gems);
            xml.optAttribute(ATTRIBUTE_PFLAG, pFlag);
            xml.optIntAttribute(ATTRIBUTE_USERGROUP, userGroup);
            xml.optIntAttribute(ATTRIBUTE_VERSIONCODE, versionCode);
            // The OS is fixed to android on every request.
            xml.optAttribute(ATTRIBUTE_OS, "android");
            xml.optAttribute(ATTRIBUTE_PKGNAME, packageName);
            xml.optIntAttribute(ATTRIBUTE_PAID, paid);
            xml.optAttribute(ATTRIBUTE_MEDIA_SOURCE,mediaSource);
            xml.optAttribute(BASE_ATT_IP, mIp);
            // The start tag is closed and then the matching end tag is written, which gives
            // self-info with no content rather than a self-closing tag.
            xml.rightAngleBracket();
            xml.closeElement(ELEMENT_SELF);

            xml.halfOpenElement(ELEMENT_TARGET);
            xml.optAttribute(ATTRIBUTE_REGION, target_Region);

            xml.optAttribute(ATTRIBUTE_TAGS, target_Tags);
            xml.rightAngleBracket();
            xml.closeElement(ELEMENT_TARGET);

            xml.closeElement(ELEMENT_REQUEST);
        }

        return xml;
    }

    public List<CallBackBaseFragment> getRobotUsers() {
        return robotUsers;
    }

    /**
     * Marks the IQ as type set and stores the caller's profile and statistics. Tag lists are
     * joined with commas, so [music, travel] becomes music,travel, and a null or empty list
     * becomes an empty string.
     */
    public MatchExIQ(String self_Sex, String self_Region, List<String> self_Tags,
                     String target_Region, List<String> target_Tags, int successfulCallCount,
                     int averageCallDuration, int maximumCallDuration,
                     long likedCount, int addedCount, int gems, String pFlag, int versionCode,
                     int userGroup, String packageName, int paid, String mediaSource,boolean isSpecialCall) {
        super(MatchExIQ.ELEMENT, MatchExIQ.NAMESPACE);
        setType(Type.set);

        this.self_Sex = self_Sex;
        this.self_Region = self_Region;
        // Starting from an empty string lets the loop append a tag and a comma on each pass, and
        // the substring then removes the final comma.
        this.self_Tags = "";
        if (self_Tags != null && self_Tags.size() > 0) {
            for (String tag : self_Tags) {

                this.self_Tags += tag;
                this.self_Tags += ",";
            }
            this.self_Tags = this.self_Tags.substring(0, this.self_Tags.length() - 1);
        }
        // A self tag list holding only a single space, [" "], joins to " " and is cleared to empty
        // here. Target tags have no such step.
        if (this.self_Tags.equals(" ")) {
            this.self_Tags = "";
        }
        this.target_Region = target_Region;
        this.target_Tags = "";
        if (target_Tags != null && target_Tags.size() > 0) {
            for (String tag : target_Tags) {
                this.target_Tags += tag;
                this.target_Tags += ",";
            }
            // Tracing [a, b]: the loop builds "a,b," and the substring cuts it to "a,b".
            this.target_Tags = this.target_Tags.substring(0, this.target_Tags.length() - 1);
        }

        this.successfulCallCount = successfulCallCount;
        this.likedCount = likedCount;
        this.addedCount = addedCount;
        this.averageCallDuration = averageCallDuration;
        this.maximumCallDuration = maximumCallDuration;
        this.gems = gems;
        this.pFlag = pFlag;
        this.versionCode = versionCode;
        this.userGroup = userGroup;
        this.packageName = packageName;
        this.paid = paid;
        this.mediaSource = mediaSource;
        // The client IP is read once at construction, not at send time.
        this.mIp = XMPPCallManager.shared().getClientIP();
        this.isSpecialCall=isSpecialCall;
    }


}
