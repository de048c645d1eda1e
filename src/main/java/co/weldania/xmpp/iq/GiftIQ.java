/*
 * Builds an outgoing gift request IQ whose child element has an action attribute and, once a gift
 * id and price are set, one gift-info child. That child carries the recipient, gift, price,
 * package name, version, OS and a JSON add-on string. Callers set the fields before Smack
 * serializes the IQ, because getIQChildElementBuilder reads them only at that point. The
 * no-argument constructor leaves the action null; GiftIQProvider uses it when parsing and then
 * fills in only the action.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.IQ;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftIQ extends IQ {
    public static final String NAMESPACE = "vshow:gift-service";
    public static final String ELEMENT = "gift-service";

    public enum ActionType {
        GiftBuy,
        GiftSend
    }

    public static final String ELEMENT_GIFT_INFO = "gift-info";
    public static final String ATTRIBUTE_SOURCE = "gift_source";
    public static final String ATTRIBUTE_SID = "sid";
    private static final String ATTRIBUTE_TO = "to";
    private static final String ATTRIBUTE_GIFT = "gift";
    private static final String ATTRIBUTE_PRICE = "price";

    public static final String ATTRIBUTE_PACKAGE_NAME = "pkgName";

    public static final String ATTRIBUTE_VERSION = "version";

    public static final String ATTRIBUTE_OS = "os";

    public static final String ATTRIBUTE_ACTION = "action";

    public static final String ATTRIBUTE_ADDON = "add_on";

    private String packageName;
    private int versionCode;

    private String sid;

    private ActionType actionType;

    private String giftTo;
    private String giftId;
    private String giftPrice;
    private String giftSource;

    /**
     * The action given here becomes the action attribute of the gift-service element when the IQ
     * is serialized.
     */
    public GiftIQ(ActionType actionType) {
        super(ELEMENT, NAMESPACE);
        this.actionType = actionType;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public String getGiftSource() {
        return giftSource;
    }

    public String getGiftTo() {
        return giftTo;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // String.valueOf turns a null action into the text null, so the attribute is written even
        // when no action was set.
        xml.optAttribute(ATTRIBUTE_ACTION, String.valueOf(actionType));
        xml.rightAngleBracket();
        // The gift-info child needs both id and price. If either is missing, the element carries
        // only the action attribute and has no children.
        if (giftId != null && giftPrice != null) {
            xml.halfOpenElement(ELEMENT_GIFT_INFO);
            xml.optAttribute(ATTRIBUTE_TO, giftTo);
            xml.optAttribute(ATTRIBUTE_GIFT, giftId);
            xml.optAttribute(ATTRIBUTE_PRICE, giftPrice);
            xml.optAttribute(ATTRIBUTE_PACKAGE_NAME, packageName);
            // versionCode defaults to 0 and is always written, because String.valueOf of an int
            // never yields null.
            xml.optAttribute(ATTRIBUTE_VERSION, String.valueOf(versionCode));
            xml.optAttribute(ATTRIBUTE_OS, "android");
            JSONObject jsonObject = new JSONObject();
            // addOn starts empty so that a JSONException leaves the add_on attribute as an empty
            // string rather than a partial JSON text.
            String addOn = "";
            try {
                jsonObject.put(ATTRIBUTE_SOURCE, giftSource);
                // A null or empty sid is sent as an empty string. giftSource is put as it is, and
                // JSONObject.put removes a key given null, so with no source set the JSON is just
                // {"sid":""}.
                jsonObject.put(ATTRIBUTE_SID, TextUtils.isEmpty(sid) ? "" : sid);
                addOn = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            xml.optAttribute(ATTRIBUTE_ADDON, addOn);
            // closeEmptyElement ends gift-info as a self-closing tag. The outer gift-service
            // element is closed by the IQ's own serialization after this method returns.
            xml.closeEmptyElement();
        }
        return xml;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSid() {
        return sid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftSource(String giftSource) {
        this.giftSource = giftSource;
    }

    public void setGiftTo(String giftTo) {
        this.giftTo = giftTo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Leaves actionType null until setActionType is called, which is how the provider fills it
     * from a parsed reply.
     */
    public GiftIQ() {
        super(ELEMENT, NAMESPACE);
    }
}
