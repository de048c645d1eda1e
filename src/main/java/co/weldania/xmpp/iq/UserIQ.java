/*
 * Models the user-list IQ in both directions. A request sets an action, an optional ip, optional
 * jids and an optional status, which serialize as attributes and child elements. A parsed reply
 * instead gathers InputValidator entries, which UserIQProvider adds through addUserResultInfo. The
 * no-argument constructor serves the parser, and the other two serve requests, with or without
 * jids.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

import app.model3.InputValidator;

public class UserIQ extends IQ {
    public static final String ATTRIBUTE_ACTION = "action";
    public static final String ELEMENT = "user-list";
    public static final String ELEMENT_STATUS = "status";
    public static final String NAMESPACE = "vshow:user-list";
    public static final String ATTRIBUTE_IP = "ip";
    /**
     * Created eagerly and never replaced, so getUserResultInfos never returns null.
     */
    private List<InputValidator> userResultInfos = new ArrayList<>();
    private UserActionType action;
    private String ip;
    private List<String> jids;
    private String status;

    /**
     * Sent as the action attribute using the constant's name, so StatusChange becomes
     * action="StatusChange".
     */
    public enum UserActionType {
        UserStatus,
        PaidUsersFetch,
        StatusChange
    }

    public UserIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public void addUserResultInfo(InputValidator userResultInfo) {
        this.userResultInfos.add(userResultInfo);
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        xml.optAttribute(ATTRIBUTE_ACTION, this.action);
        xml.optAttribute(ATTRIBUTE_IP, this.ip);
        xml.rightAngleBracket();
        // Each jid becomes a separate item element; a null or empty list writes none.
        if (this.jids != null && this.jids.size() > 0) {
            for (String jid : this.jids) {
                xml.optElement("item", jid);
            }
        }
        // The emptiness check skips "" as well as null, so an empty status writes no element.
        if (!TextUtils.isEmpty(this.status)) {
            xml.optElement(ELEMENT_STATUS, this.status);
        }
        return xml;
    }

    public String getStatus() {
        return this.status;
    }

    public List<InputValidator> getUserResultInfos() {
        return this.userResultInfos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserIQ(UserActionType userActionType, List<String> jids, String ip) {
        super(ELEMENT, NAMESPACE);
        this.action = userActionType;
        this.jids = jids;
        this.ip = ip;
    }

    /**
     * Leaves jids null, so requests built this way carry no item elements.
     */
    public UserIQ(UserActionType userActionType, String ip) {
        super(ELEMENT, NAMESPACE);
        this.action = userActionType;
        this.ip = ip;
    }
}
