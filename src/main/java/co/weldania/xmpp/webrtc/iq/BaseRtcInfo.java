/*
 * IQ payload for the "vhub" call-signalling element in namespace vshow:vhub. It holds call
 * attributes plus action-specific child data and writes them out as XML. The no-argument
 * constructor addresses the IQ from the current full JID to the video service, and the (Call,
 * action) constructor fills caller, callee, type, streams, sid, client IP, region, a call-source
 * add-on and transmit parameters from a Call. getIQChildElementBuilder writes the common
 * attributes, then action-gated ones, then client identification, and finally at most one child
 * element chosen by the action.
 */
package co.weldania.xmpp.webrtc.iq;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.packet.IQ;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.AppContext;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

public class BaseRtcInfo extends IQ {

    /**
     * Child node used by Transmit and RTransmit; these values equal NODE_ELEMENT and
     * NODE_ATT_ACTION, so both kinds of child share the same tag.
     */
    public static final String TRANSMIT_PUBLIC_ELEMENT = "node";// parent
    public static final String TRANSMIT_PUBLIC_ATT = "action"; //  parent
    public static final String TRANSMIT_PARAM = "transmitParam"; //  parent

    /**
     * Element name and namespace handed to the IQ super constructor; the parsers in this package
     * match incoming tags against BASE_ELEMENT.
     */
    public static final String BASE_ELEMENT = "vhub";
    public static final String BASE_NAMESPACE = "vshow:vhub";
    public static final String BASE_RESULT_NAMESPACE = "vshow:vhub-result";

    /**
     * Values of the vhub action attribute; both the parsers and getIQChildElementBuilder branch on
     * exact string equality with these.
     */
    public static final String ACTION_SESSION_CONNECTED = "SessionSuccess";
    public static final String ACTION_SESSION_DISCONNECT = "SessionTerminate";
    public static final String ACTION_SESSION_FAILED = "SessionFail";
    public static final String ACTION_CALL_CANCEL = "CallCancel";
    public static final String ACTION_HEARTBEAT = "SessionHeartbeat";


    public static final String ACTION_P2PCALL = "SessionRequest";
    public static final String ACTION_CALLCHECK = "CallCheck";
    public static final String ACTION_RECOGNITION = "Recognition";
    public static final String ACTION_BLUR = "Blur";
    public static final String ACTION_BLURCANCEL = "BlurCancel";
    public static final String ACTION_CALLACCEPT = "CallAccept";
    public static final String ACTION_CALLREADY = "CallReady";
    public static final String ACTION_RMID_CHECK = "RMidCheck";

    public static final String ACTION_RECHARGE = "ReChargeSuccess";

    public static final String ACTION_CALLREJECT = "CallReject";
    public static final String ACTION_CALLERROR = "CallError";
    public static final String ACTION_CALLIN = "CallIn";
    public static final String ACTION_WEBRTC = "WebRTCContent";
    public static final String ACTION_PEERANSWERED = "PeerAnswered";
    public static final String ACTION_MATCH_TO_FLASH = "MatchToFlash";

    /**
     * Both transmit actions write a node child whose action attribute comes from mTransmitAction,
     * for example faceDetect or chatCancel.
     */
    public static final String ACTION_RTRANSMIT = "RTransmit";    // rtransmit
    public static final String ACTION_TRANSMIT = "Transmit";   // transmit

    // transmit子action:
    public static final String TRANSMIT_ACTION_FACE_IGNORE = "faceIgnore";
    public static final String TRANSMIT_ACTION_CHATCANCEL = "chatCancel";
    //  rtransmit子action:
    public static final String TRANSMIT_ACTION_FACE_DETECT = "faceDetect";
    public static final String ACTION_VIPCALL_CHARGING = "VipCallCharging";
    public static final String ACTION_VIPCHAT = "VipChat";

    /**
     * getIQChildElementBuilder fills these from the platform: os is always "android", and the
     * package and version come from the application context.
     */
    public static final String CALL_ATT_OSTYPE = "os";
    public static final String CALL_ATT_PKGNAME = "pkgName";
    public static final String CALL_ATT_VERSIONCODE = "version";

    /**
     * add_on carries a JSON object whose call_source key holds the call's source, for example
     * {"call_source":"x"}.
     */
    public static final String ATTRIBUTE_ADDON = "add_on";
    public static final String ATTRIBUTE_CALL_SOURCE = "call_source"; // addon attribute
    public static final String ATTRIBUTE_RESOURCE_NAME = "resource_name";
    public static final String ATTRIBUTE_ENABLE_CALL_BACK = "enable_call_back";
    public static final String ATTRIBUTE_SPECIAL_CALL = "specialCallV2";

    public static final String BASE_ATT_SID = "sid";
    public static final String BASE_ATT_CALLEE = "callee";
    public static final String BASE_ATT_CALLER = "caller";
    public static final String BASE_ATT_TYPE = "type";
    public static final String BASE_ATT_STREAM = "streams";
    public static final String BASE_ATT_IP = "ip";
    public static final String BASE_ATT_REGION = "region";
    public static final String BASE_ATT_TARGET = "target";
    public static final String BASE_ATT_REJECT_TYPE = "rejectType";
    public static final String BASE_ATT_RECHARGE_TYPE = "recharge_type";
    public static final String BASE_ATT_ACTION = "action";
    public static final String BASE_ATT_CALL_TYPE = "callerMatchType";
    public static final String BASE_ATT_SOURCETYPE = "sourceType";
    public static final String BASE_ATT_GPHONETYPE = "GPhoneType";

    // rtc message
    public static final String RTC_ELEMENT = "rtcnode";
    /**
     * Attributes of the rtcnode child, which is written only for WebRTCContent.
     */
    public static final String RTC_ATT_JID = "rtcjid";// rtc value
    public static final String RTC_ATT_MSG = "rtcmessage";// rtc value
    public static final String RTC_ATT_MSGNO = "rtcmsgno";// rtc value

    // node element
    private String mNodeAction = null;
    /**
     * Node action and result go into the node child for VipChat; isVipCallAccept reads the result.
     */
    private String mNodeResult = null;
    public static final String NODE_ELEMENT = "node";// parent
    public static final String NODE_ATT_ACTION = "action"; //  parent


    public static final String NODE_ACTION_REQUEST = "request"; // node action

    public static final String NODE_ACTION_RESPONSE = "response"; // node action
    public static final String NODE_ATT_RESULT = "result"; // node action

    public static final String NODE_ACTION_EXCHANGEINFO = "exchangeInfo";
    /**
     * isSupport is written on the VipChat node child and holds "yes" or "no" when set through the
     * boolean setter.
     */
    public static final String EXCHANGEINFO_ATT_ISSUPPORT = "isSupport";
    private String mIsSupport = null;

    public static final String RESPONSE_ATT_RESULT = "result";

    /**
     * BaseRtcMsgParser.getReason reads the text inside this element for CallError messages.
     */
    public static final String ERR_ELEMENT = "reason";

    // rtc child element
    protected String mRtcJid;
    protected String mRtcMsg;
    /**
     * Defaults to 0 and is always written as its decimal string on rtcnode.
     */
    protected int mRtcMsgNo = 0;

    // face info
    public static final String FACE_ELEMENT = "face";
    /**
     * facehas goes on the face child for Recognition; isShowing goes on the RTransmit node only
     * for faceDetect.
     */
    public static final String FACE_ATT_HAS = "facehas";
    public static final String FACE_ATT_ISSHOWING = "isShowing";
    protected String mFaceHas;
    private String mIsShowing = null;

    // ice-server info
    public static final String ICE_ELEMENT = "ice-servers";// parent
    /**
     * BaseRtcIQRspParser reads role from ice-servers and url, username and credential from each
     * item.
     */
    public static final String ICE_ATT_ROLE = "role"; // parent
    public static final String ICE_ITEM_ELEMENT = "item";    //child
    public static final String ICE_ATT_USERNAME = "username";    //child
    public static final String ICE_ATT_PWD = "credential";    //child
    public static final String ICE_ATT_URL = "url";    //child

    protected String mAction;
    protected String mSid;
    protected String mCallee;
    protected String mCaller;
    protected Call.CallType mType;
    protected Call.CallStreams mStreams;
    protected String mIp;
    protected String mRegion;
    protected String mAddon;
    private String target;
    private String matchCallType;
    protected String rejectType;
    /**
     * Written as "true" or "false" only for SessionRequest and RMidCheck.
     */
    private boolean isSpecialCall = false;
    /**
     * Defaults to "server" and is written only for SessionRequest and RMidCheck.
     */
    protected String rechargeType = "server";
    /**
     * Holds a JSON object string; the Call-based constructor always sets it, even to "{}".
     */
    private String transmitParam = null;

    protected String osType;
    protected String pkgName;
    protected String versionCode;

    private String mSourceType;
    /**
     * Filled only when the source type is "match" or "match_flash", and written only under the
     * same test.
     */
    private String mMatchId;

    private String mTransmitAction;

    public String getAction() {
        return mAction;
    }

    public Call.CallStreams getCallStream() {
        return mStreams;
    }

    public Call.CallType getCallType() {
        return mType;
    }

    public String getCallee() {
        return mCallee;
    }

    public String getCaller() {
        return mCaller;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute(BASE_ATT_ACTION, mAction);
        xml.optAttribute(BASE_ATT_SID, mSid);
        xml.optAttribute(BASE_ATT_CALLEE, mCallee);
        xml.optAttribute(BASE_ATT_CALLER, mCaller);
        xml.optAttribute(BASE_ATT_TYPE, mType == null ? "" : mType.toString());
        xml.optAttribute(BASE_ATT_STREAM, mStreams == null ? "" : mStreams.toString());
        xml.optAttribute(BASE_ATT_IP, mIp);
        xml.optAttribute(BASE_ATT_REGION, mRegion);
        xml.optAttribute(BASE_ATT_TARGET, target);

        // rejectType is sent only with CallReject, so setting it on other actions has no effect on
        // the XML.
        if (TextUtils.equals(mAction, BaseRtcInfo.ACTION_CALLREJECT)) {
            xml.optAttribute(BASE_ATT_REJECT_TYPE, rejectType);
        }

        // Recharge type, source type, match id and special-call flag go out only for
        // SessionRequest and RMidCheck, and callerMatchType only for RMidCheck.
        if (TextUtils.equals(mAction, BaseRtcInfo.ACTION_P2PCALL) || TextUtils.equals(mAction, ACTION_RMID_CHECK)) {
            xml.optAttribute(BASE_ATT_RECHARGE_TYPE, rechargeType);
            xml.optAttribute(BASE_ATT_SOURCETYPE, mSourceType);
            // For example, sourceType "match_flash" adds matchId, while "normal" leaves it out.
            if ("match".equals(mSourceType) || TextUtils.equals(mSourceType, "match_flash")) {
                xml.optAttribute("matchId", mMatchId);
            }

            if (TextUtils.equals(mAction, ACTION_RMID_CHECK)) {
                xml.optAttribute(BaseRtcInfo.BASE_ATT_CALL_TYPE, matchCallType);
            }
            xml.optAttribute(ATTRIBUTE_SPECIAL_CALL, String.valueOf(isSpecialCall));
        }

        xml.optAttribute(CALL_ATT_OSTYPE, "android");
        // Needs AppContext.instance.context to yield a Context at serialisation time, since both
        // the package name and the version lookup read from it.
        xml.optAttribute(CALL_ATT_PKGNAME, AppContext.instance.context.get().getPackageName());
        xml.optAttribute(CALL_ATT_VERSIONCODE, String.valueOf(XMPPCallManager.shared().getVersionCode(AppContext.instance.context.get())));

        xml.optAttribute(ATTRIBUTE_ADDON, mAddon);
        xml.optAttribute(TRANSMIT_PARAM, transmitParam);

        // Ends the vhub start tag; anything written after this is child content, which is why
        // every attribute must come before it.
        xml.rightAngleBracket();

        // Calls equals on mAction, so an action must be set before serialising; only one of these
        // branches runs.
        if (mAction.equals(ACTION_WEBRTC)) {
            xml.halfOpenElement(RTC_ELEMENT);
            xml.optAttribute(RTC_ATT_JID, mRtcJid);
            xml.optAttribute(RTC_ATT_MSG, mRtcMsg);
            xml.optAttribute(RTC_ATT_MSGNO, String.valueOf(mRtcMsgNo));
            xml.rightAngleBracket();
            xml.closeElement(RTC_ELEMENT);
        } else if (mAction.equals(ACTION_RECOGNITION)) {
            xml.halfOpenElement(FACE_ELEMENT);
            xml.optAttribute(FACE_ATT_HAS, mFaceHas);
            xml.rightAngleBracket();
            xml.closeElement(FACE_ELEMENT);
        } else if (ACTION_VIPCHAT.equals(mAction)) {
            xml.halfOpenElement(NODE_ELEMENT);
            xml.optAttribute(NODE_ATT_ACTION, mNodeAction);
            xml.optAttribute(EXCHANGEINFO_ATT_ISSUPPORT, mIsSupport);
            xml.optAttribute(NODE_ATT_RESULT, mNodeResult);
            xml.rightAngleBracket();
            xml.closeElement(NODE_ELEMENT);
        } else if (mAction.equals(ACTION_TRANSMIT)) {
            xml.halfOpenElement(TRANSMIT_PUBLIC_ELEMENT);
            xml.optAttribute(TRANSMIT_PUBLIC_ATT, mTransmitAction);
            if (TRANSMIT_ACTION_CHATCANCEL.equals(mAction)) {

            }
            xml.rightAngleBracket();
            xml.closeElement(TRANSMIT_PUBLIC_ELEMENT);
        } else if (mAction.equals(ACTION_RTRANSMIT)) {
            xml.halfOpenElement(TRANSMIT_PUBLIC_ELEMENT);
            xml.optAttribute(TRANSMIT_PUBLIC_ATT, mTransmitAction);
            if (TRANSMIT_ACTION_FACE_DETECT.equals(mTransmitAction)) {
                xml.optAttribute(FACE_ATT_ISSHOWING, mIsShowing);
            }
            xml.rightAngleBracket();
            xml.closeElement(TRANSMIT_PUBLIC_ELEMENT);
        }

        return xml;
    }

    public String getMatchCallType() {
        return matchCallType;
    }

    public String getNodeAction() {
        return mNodeAction;
    }

    public String getNodeResult() {
        return mNodeResult;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getRejectType() {
        return rejectType;
    }

    public String getSid() {
        return mSid;
    }

    public String getTarget() {
        return target;
    }

    public String getTransmitAction() {
        return mTransmitAction;
    }

    public String getTransmitParam() {
        return transmitParam;
    }

    public String getmRtcJid() {
        return mRtcJid;
    }

    public String getmRtcMsg() {
        return mRtcMsg;
    }

    public int getmRtcMsgNo() {
        return mRtcMsgNo;
    }

    public boolean isFaceHas() {
        // True only for exactly "yes"; null, empty or "no" give false.
        return !TextUtils.isEmpty(mFaceHas) && mFaceHas.equals("yes");
    }

    public boolean isShowing() {
        return "yes".equals(mIsShowing);
    }

    public boolean isSupport() {
        return "yes".equals(mIsSupport);
    }

    public boolean isVipCallAccept() {
        // True only when the node result is exactly "accept".
        return "accept".equals(mNodeResult);
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setCallStream(Call.CallStreams call_stream) {
        mStreams = call_stream;
    }

    public void setCallType(Call.CallType call_type) {
        mType = call_type;
    }

    public void setCallee(String callee) {
        mCallee = callee;
    }

    public void setCaller(String caller) {
        mCaller = caller;
    }

    /**
     * The boolean setters store "yes" or "no", the same strings the is* getters compare against.
     */
    public void setFaceHas(boolean hasFace) {
        if (hasFace)
            mFaceHas = "yes";
        else
            mFaceHas = "no";
    }

    public void setIsShowing(boolean isShowing) {
        if (isShowing)
            mIsShowing = "yes";
        else
            mIsShowing = "no";
    }

    public void setIsSupport(boolean isSupport) {
        if (isSupport)
            mIsSupport = "yes";
        else
            mIsSupport = "no";
    }

    public void setMatchCallType(String matchCallType) {
        this.matchCallType = matchCallType;
    }

    public void setNodeAction(String nodeAction) {
        mNodeAction = nodeAction;
    }

    public void setNodeResult(String result) {
        mNodeResult = result;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRejectType(String rejectType) {
        this.rejectType = rejectType;
    }

    public void setSid(String sid) {
        mSid = sid;
    }

    public void setSpecialCall(boolean specialCall) {
        isSpecialCall = specialCall;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTransmitAction(String transmitAction) {
        mTransmitAction = transmitAction;
    }

    public void setTransmitParam(String transmitParam) {
        this.transmitParam = transmitParam;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setmRtcJid(String mRtcJid) {
        this.mRtcJid = mRtcJid;
    }

    public void setmRtcMsg(String mRtcMsg) {
        this.mRtcMsg = mRtcMsg;
    }

    public void setmRtcMsgNo(int mRtcMsgNo) {
        this.mRtcMsgNo = mRtcMsgNo;
    }

    /**
     * initFullJId runs before fullFromJid is read, so the from address reflects the current
     * connection; the to address is the video service name.
     */
    public BaseRtcInfo() {
        super(BaseRtcInfo.BASE_ELEMENT, BaseRtcInfo.BASE_NAMESPACE);

        XMPPIQManager.share().initFullJId();
        setFrom(XMPPIQManager.share().fullFromJid);
        setTo(XMPPManager.shared().getVideoServiceName());
    }

    /**
     * Stores the raw string, and only "yes" later reads as true.
     */
    public void setIsShowing(String isShowing) {
        mIsShowing = isShowing;
    }

    public void setIsSupport(String isSupport) {
        mIsSupport = isSupport;
    }

    /**
     * Builds an info mirroring an existing Call, used for accept, reject and check responses.
     */
    public BaseRtcInfo(Call call, String action) {
        this();

        // Region falls back to "" when no current user exists, otherwise it is the user's country
        // code.
        mIp = XMPPCallManager.shared().getClientIP();
        User user = AppHelper.currentUser();
        mRegion = "";
        if (user != null) {
            mRegion = user.getCountryCode();
        }

        mCaller = call.getCaller();
        mCallee = call.getCallee();

        mType = call.getCallType();
        mStreams = call.getStreams();

        mSourceType = call.getSourceType();
        if ("match".equals(mSourceType) || TextUtils.equals(mSourceType, "match_flash")) {
            mMatchId = call.getMatchId();
        }

        // A null or empty call sid becomes "", so the sid attribute is still sent, empty.
        if (TextUtils.isEmpty(call.getSid())) {
            mSid = "";
        } else {
            mSid = call.getSid();
        }

        mAction = action;

        JSONObject json = new JSONObject();

        // If put fails, mAddon stays null and the add_on attribute is left out.
        try {
            json.put(ATTRIBUTE_CALL_SOURCE, call.getCallSource());
            mAddon = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Copies every entry of the call's transmit map into a fresh JSON object; an empty map
        // yields "{}", and a failure partway keeps the entries added so far.
        json = new JSONObject();
        try {
            for (String key : call.getTransmitParam().keySet()) {
                json.put(key, call.getTransmitParam().get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setTransmitParam(json.toString());
    }
}
