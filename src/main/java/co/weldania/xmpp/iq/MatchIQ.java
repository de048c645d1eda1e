/*
 * Carries one match-service IQ in the vshow:veegomatch namespace, used both for outgoing and
 * incoming stanzas. Constructors and setters choose which flags and fields are filled.
 * getIQChildElementBuilder turns that state into one shape: an error reply, an online-count query,
 * a quit, a response or a match request with self and target tags. MatchIQProvider fills the
 * response fields through the setters, and MatchIQRequestHandler reads them back through the
 * getters. The converting setters (expire, pCount, incentiveVideo, realAccount) turn text into
 * typed values when they are called.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class MatchIQ extends IQ
{
	public static final String ELEMENT = "query";
	public static final String NAMESPACE = "vshow:veegomatch";
	public static final String ELEMENT_TAGS = "tags";
	public static final String ELEMENT_TAG = "tag";
	public static final String ELEMENT_REQUEST = "request";
	public static final String ELEMENT_RESPONSE = "response";
	public static final String ELEMENT_SELF ="self-info";
	public static final String ELEMENT_TARGET = "target-info";
	public static final String ELEMENT_ONLINENUM = "OnlineNum";
	public static final String ELEMENT_ERROR = "customError";
	public static final String ELEMENT_QUIT = "quit";
	
	public static final String ATTRIBUTE_SEX = "sex";
	public static final String ATTRIBUTE_REGION = "region";
	public static final String ATTRIBUTE_MID = "mid";
	/**
	 * The jid is sent and read under the attribute name mJid, not jid.
	 */
	public static final String ATTRIBUTE_JID = "mJid";
	public static final String ATTRIBUTE_CALLER = "caller";
	public static final String ATTRIBUTE_CALLER_MATCHTYPE = "callerMatchType";
	public static final String ATTRIBUTE_FULL_CALLEE = "callee_full";
	public static final String ATTRIBUTE_FULL_CALLER = "caller_full";
	public static final String ATTRIBUTE_CALLEE = "callee";
	public static final String ATTRIBUTE_RTC = "rtc";
	public static final String ATTRIBUTE_CONTENT = "content";
	public static final String ATTRIBUTE_TIME = "time";
	public static final String ATTRIBUTE_VIDEO = "video";
	public static final String ATTRIBUTE_TYPE = "type";
	/**
	 * ATTRIBUTE_WAIT_ACTION and ATTRIBUTE_ACTION share the name action. The provider stores it
	 * through setWaitAction, while the builder writes the action field.
	 */
	public static final String ATTRIBUTE_WAIT_ACTION = "action";
	public static final String ATTRIBUTE_EXPIRE = "expire";
	public static final String ATTRIBUTE_ACTION = "action";
	public static final String ATTRIBUTE_PRODUCTID = "productId";
	public static final String ATTRIBUTE_PCOUNT = "pCount";
	public static final String ATTRIBUTE_INCENTIVE_VIDEO = "incentiveVideo";
	public static final String ATTRIBUTE_CALLERSEX = "callerSex";
	public static final String ATTRIBUTE_CALLEESEX = "calleeSex";
	public static final String ATTRIBUTE_TARGET_OSTYPE = "targetOsType";
	public static final String ATTRIBUTE_TARGET_VERSIONCODE = "targetVersionCode";
	public static final String ATTRIBUTE_REASON = "reason";
	public static final String ATTRIBUTE_IS_ALIVE = "isAlive";
	public static final String ATTRIBUTE_FACE_RECORD = "faceRecord";

	/// self info
	private String self_Sex;
	private String self_Region;
	/**
	 * Each tag list is written as one tag element per entry inside tags. A null or empty list
	 * still yields an empty tags element.
	 */
	private List<String> self_Tags; 
	
	//target info
	private String target_Sex;
	private String target_Region;
	private List<String> target_Tags;

	private String reason;
	
	//cmd
	private boolean cancel;

//response element
	private boolean response;
	private String jid;
	private String mid;
	private String caller;
	private String callee;
	private String rtc;
	private String content;
	private String time;
	private long expire;
	private String callerMatchType;
	private String videoUrl;
	private String waitAction;
	private String productId;
	/**
	 * -1 means no count. optIntAttribute writes pCount only for non-negative values, and setPCount
	 * maps every unusable input to -1.
	 */
	private int pCount = -1;
	/**
	 * Always written as 1 or 0 in a response, so unlike the string fields it is never omitted.
	 */
	private boolean incentiveVideo = false;
	private String callerSex;
	private String calleeSex;
	private String targetOsType; //目标终端OS
	private String targetVersionCode; //目标终端版本号

	private String fullCallee;
	private String fullCaller;
	private String action;
	/**
	 * Set from the isAlive attribute and written back under the same name as 1 or 0.
	 */
	private boolean isRealAccount;
	
	// 在线人数
	private boolean onLineNum;

	//error type
	private String errorType;
	private String faceRecordInfo;

	/**
	 * Starts with no flags set, so the builder takes the request branch unless setters turn on
	 * errorType, cancel or response. MatchIQProvider starts from this constructor.
	 */
	public MatchIQ()
	{
		super(ELEMENT, NAMESPACE);
	}

	public String getAction() {
        return action;
    }
	public String getCallee() {
		return callee;
	}

	public String getCalleeSex() {
		return calleeSex;
	}

	public String getCaller() {
		return caller;
	}

	public String getCallerMatchType() {
		return callerMatchType;
	}

	public String getCallerSex() {
		return callerSex;
	}

	public String getContent() {
		return content;
	}

	public String getErrorType() {
        return errorType;
    }

	public long getExpire() {
		return expire;
	}

	public String getFaceRecordInfo() {
        return faceRecordInfo;
    }

	public String getFullCallee() {
		return fullCallee;
	}

	public String getFullCaller() {
		return fullCaller;
	}

	/**
	 * MatchIQProvider uses this with the customError element name, so the IQ is emitted under that
	 * element rather than query.
	 */
	public MatchIQ(String element, String namespace) {
		super(element, namespace);
	}

	/**
	 * Builds the online-count query: type get plus the onLineNum flag, which makes the builder
	 * emit only action="OnlineNum" on the element.
	 */
	public MatchIQ(String value)
	{
		super(ELEMENT, NAMESPACE);
		this.setType(Type.get);
		this.onLineNum = true;
	}

	@Override
	public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml)
	{
        // A non-empty errorType wins over every other flag. Type, action and productId go on the
        // element itself, and no child element follows.
        if (errorType != null && errorType.length() > 0)
        {
            xml.optAttribute(ATTRIBUTE_TYPE, errorType);
            xml.optAttribute(ATTRIBUTE_ACTION, action);
            xml.optAttribute(ATTRIBUTE_PRODUCTID, productId);
            xml.rightAngleBracket();
            return xml;
        }

		if(onLineNum) {
			xml.optAttribute(ATTRIBUTE_ACTION,ELEMENT_ONLINENUM );
			xml.rightAngleBracket();
			return xml;
		}

		// Closing the start tag here lets the remaining branches add child elements; the two
		// branches above close it themselves.
		xml.rightAngleBracket();
		
		// cancel outranks response, so an IQ with both flags set sends only the quit element.
		if(cancel){
			xml.halfOpenElement(ELEMENT_QUIT);
			xml.optAttribute(ATTRIBUTE_REASON, reason);
			xml.closeEmptyElement();
		} else if(response){
			xml.halfOpenElement(ELEMENT_RESPONSE);
			xml.optAttribute(ATTRIBUTE_MID, mid);
			xml.optAttribute(ATTRIBUTE_JID, jid);
			xml.optAttribute(ATTRIBUTE_CALLER, caller);
			xml.optAttribute(ATTRIBUTE_CALLEE, callee);
			xml.optAttribute(ATTRIBUTE_RTC, rtc);

			xml.optAttribute(ATTRIBUTE_CALLERSEX, callerSex);
			xml.optAttribute(ATTRIBUTE_CALLEESEX, calleeSex);
			xml.optAttribute(ATTRIBUTE_ACTION, action);
			// For example, pCount 3 is written as pCount="3", while the -1 left by setPCount("0")
			// writes nothing.
			xml.optIntAttribute(ATTRIBUTE_PCOUNT, pCount);
			xml.optAttribute(ATTRIBUTE_PRODUCTID, productId);
			xml.optAttribute(ATTRIBUTE_INCENTIVE_VIDEO, incentiveVideo ? "1" : "0");
			xml.optAttribute(ATTRIBUTE_TARGET_OSTYPE, targetOsType);
			xml.optAttribute(ATTRIBUTE_TARGET_VERSIONCODE, targetVersionCode);

			xml.optAttribute(ATTRIBUTE_FULL_CALLEE, fullCallee);
			xml.optAttribute(ATTRIBUTE_FULL_CALLER, fullCaller);
			xml.optAttribute(ATTRIBUTE_VIDEO, videoUrl);
			xml.optAttribute(ATTRIBUTE_TIME, time);
			xml.optAttribute(ATTRIBUTE_CALLER_MATCHTYPE, callerMatchType);
			xml.optAttribute(ATTRIBUTE_IS_ALIVE, isRealAccount?"1":"0");
			xml.optAttribute(ATTRIBUTE_FACE_RECORD, faceRecordInfo);
			xml.closeEmptyElement();
		}else{
			// With neither flag set, the builder writes a match request nesting self-info and
			// target-info, each with its sex and region attributes and a tags list.
			xml.openElement(ELEMENT_REQUEST);

				xml.halfOpenElement(ELEMENT_SELF);
					xml.optAttribute(ATTRIBUTE_SEX, self_Sex);
					xml.optAttribute(ATTRIBUTE_REGION, self_Region);
				xml.rightAngleBracket();
					xml.openElement(ELEMENT_TAGS);
					if(this.self_Tags != null && this.self_Tags.size() > 0) {
						for(String tag : this.self_Tags){
							xml.element(ELEMENT_TAG, tag);
						}
					}
					xml.closeElement(ELEMENT_TAGS);
				xml.closeElement(ELEMENT_SELF);

			xml.halfOpenElement(ELEMENT_TARGET);
				xml.optAttribute(ATTRIBUTE_SEX, target_Sex);
				xml.optAttribute(ATTRIBUTE_REGION, target_Region);
			xml.rightAngleBracket();
				xml.openElement(ELEMENT_TAGS);
				if(this.target_Tags != null && this.target_Tags.size() > 0) {
					for(String tag : this.target_Tags){
						xml.element(ELEMENT_TAG, tag);
					}
				}
				xml.closeElement(ELEMENT_TAGS);
			xml.closeElement(ELEMENT_TARGET);
			xml.closeElement(ELEMENT_REQUEST);
		}
		
		return xml;
	}

	public String getJid() {
		return jid;
	}

	public String getMid() {
		return mid;
	}

	public int getPCount() {
		return pCount;
	}

	public String getProductId() {
		return productId;
	}

	/**
	 * This region is copied from an incoming response and is not written by the builder; the
	 * request uses self_Region and target_Region instead.
	 */
	public String getRegion() {
		return region;
	}

	public String getRtc() {
		return rtc;
	}

	public String getTargetOsType() {
		return targetOsType;
	}

	public String getTargetVersionCode() {
		return targetVersionCode;
	}

	public String getTime() {
		return time;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getWaitAction() {
		return waitAction;
	}

	public boolean isIncentiveVideo() {
		return incentiveVideo;
	}

	public boolean isRealAccount() {
		return isRealAccount;
	}

	public void setAction(String action) {
        this.action = action;
    }

	public void setCallee(String callee) {
		this.callee = callee;
	}

	public void setCalleeSex(String calleeSex) {
		this.calleeSex = calleeSex;
	}

	public void setCaller(String caller) {
		this.caller = caller;
	}

	public void setCallerMatchType(String callerMatchType) {
		this.callerMatchType = callerMatchType;
	}

	public void setCallerSex(String callerSex) {
		this.callerSex = callerSex;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

	/**
	 * Null or empty text gives 0. Otherwise the text is parsed as a long, so "60" gives 60, and
	 * non-numeric text throws NumberFormatException to the caller.
	 */
	public void setExpire(String expire) {
		if (TextUtils.isEmpty(expire)) {
			this.expire = 0;
		} else {
			this.expire = Long.valueOf(expire);
		}
	}
	public void setFaceRecordInfo(String faceRecordInfo) {
        this.faceRecordInfo = faceRecordInfo;
    }

	public void setFullCallee(String fullCallee) {
		this.fullCallee = fullCallee;
	}

	public void setFullCaller(String fullCaller) {
		this.fullCaller = fullCaller;
	}

	/**
	 * Only the exact text 1 turns the flag on; null, 0 or any other text turns it off.
	 */
	public void setIncentiveVideo(String incentiveVideo) {
		if (TextUtils.equals(incentiveVideo, "1")) {
			this.incentiveVideo = true;
		} else {
			this.incentiveVideo = false;
		}
	}
	public void setJid(String jid) {
		this.jid = jid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	/**
	 * Keeps only positive integers and stores -1 otherwise. "5" gives 5, while "0", "-2", "abc"
	 * (NumberFormatException caught) and null all give -1.
	 */
	public void setPCount(String pCount) {
		if (pCount != null) {
			int tempPCount = -1;
			try {
				tempPCount = Integer.valueOf(pCount);
				if (tempPCount <= 0){
					tempPCount = -1;
				}
			} catch (Exception e) {
				tempPCount = -1;
			}
			this.pCount = tempPCount;
		} else {
			this.pCount = -1;
		}
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * True only when isAlive is exactly 1, so a missing attribute yields false.
	 */
	public void setRealAccount(String isAlive) {
		this.isRealAccount = TextUtils.equals(isAlive, "1");
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Makes the builder write the response element, unless an earlier branch (errorType, onLineNum
	 * or cancel) applies.
	 */
	public void setResponse(boolean response) {
		this.response = response;
	}

	public void setRtc(String rtc) {
		this.rtc = rtc;
	}

	public void setTargetOsType(String targetOsType) {
		this.targetOsType = targetOsType;
	}

	public void setTargetVersionCode(String targetVersionCode) {
		this.targetVersionCode = targetVersionCode;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setWaitAction(String waitAction) {
		this.waitAction = waitAction;
	}

	private String region;

	/**
	 * Builds a match request with type set and no flags, so the builder writes self-info and
	 * target-info from these six values. The tag lists are kept by reference.
	 */
	public MatchIQ(String sex, String region, List<String> selfTags, String targetSex, String targetRegion, List<String> targetTags)
	{
		super(ELEMENT, NAMESPACE);
		this.setType(Type.set);
		this.self_Sex = sex;
		this.self_Region = region;
		this.self_Tags = selfTags;
		this.target_Sex = targetSex;
		this.target_Region = targetRegion;
		this.target_Tags = targetTags;
	}
	
	/**
	 * Type set. With cancel true the builder writes a quit element carrying reason; with cancel
	 * false it falls through to a request with empty self and target parts.
	 */
	public MatchIQ(boolean cancel, String reason) {
		super(ELEMENT, NAMESPACE);
		this.setType(Type.set);
		this.cancel = cancel;
		this.reason = reason;
	}
}
