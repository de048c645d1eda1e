/*
 * Receives match IQs of type set in the vshow:veegomatch namespace asynchronously, turns them into
 * a MatchInfo and publishes it as a MatchResult chat event. A non-empty jid means a partner was
 * found: the response fields are copied, the rtc suffix picks the call type and the partner User
 * is loaded by jid. Otherwise the match is marked unMatched and only the action fields are
 * carried. Every request is answered with a result IQ built from the incoming one.
 */
package co.weldania.xmpp.iq;

import androidx.activity.AppHelper;

import co.weldania.core.dao.User;

import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;

import model.MatchInfo;

import events.MatchEventType;
import events.ChatEvent;

public class MatchIQRequestHandler implements IQRequestHandler
{
	public static final String ELEMENT = "query";
	public static final String NAMESPACE = "vshow:veegomatch";

	public String getElement()
	{
		return ELEMENT;
	}

	public String getNamespace()
	{
		return NAMESPACE;
	}

	public IQ.Type getType()
	{
		return IQ.Type.set;
	}

	public Mode getMode()
	{
		return Mode.async;
	}

	public IQ handleIQRequest(IQ iq)
	{
		// The cast needs the incoming IQ to have been parsed into a MatchIQ; any other IQ class
		// throws ClassCastException here.
		MatchIQ matchIQ = (MatchIQ)iq;
		MatchInfo match = new MatchInfo();
		// On the unMatched path, the event carries this fresh empty User.
		User aimUser = new User();
		if ((matchIQ.getJid() != null) && (matchIQ.getJid().length() > 0))
		{
			match.result = MatchInfo.ResultType.success;
			match.mid = matchIQ.getMid();
			match.jid = matchIQ.getJid();
			match.caller = matchIQ.getCaller();
			match.callee = matchIQ.getCallee();
			match.fullCallee = matchIQ.getFullCallee();
			match.fullCaller = matchIQ.getFullCaller();
			match.action = matchIQ.getAction();
			match.videoUrl = matchIQ.getVideoUrl();
			match.time = matchIQ.getTime();
			match.callerMatchType = matchIQ.getCallerMatchType();
			match.waitAction = (matchIQ.getWaitAction());
			matchIQ.getContent();
			match.realAccount = matchIQ.isRealAccount();
			match.faceRecordInfo = matchIQ.getFaceRecordInfo();
			String rtc = matchIQ.getRtc();
			// the last digit of rtc selects the call type
			if (rtc != null && rtc.length() > 0)
			{
				// For example, rtc abc2 ends in 2 and gives qc; a suffix other than 0 to 3 leaves
				// rtcType as MatchInfo set it.
				if (rtc.endsWith("0")) {
					match.rtcType = MatchInfo.RtcType.normal;
				} else if (rtc.endsWith("1")) {
					match.rtcType = MatchInfo.RtcType.robot;
				} else if (rtc.endsWith("2")) {
					match.rtcType = MatchInfo.RtcType.qc;
				} else if (rtc.endsWith("3")) {
					match.rtcType = MatchInfo.RtcType.anchor;
				}
			}
			match.region = matchIQ.getRegion();
			aimUser = AppHelper.userService().loadUserFromJid(matchIQ.getJid());
		}
		else
		{
			match.result = MatchInfo.ResultType.unMatched;
			match.action = (matchIQ.getAction());
			match.waitAction = (matchIQ.getWaitAction());
			matchIQ.getContent();
			matchIQ.getExpire();
		}
		ChatEvent event = new ChatEvent(MatchEventType.MatchResult, null, null, aimUser);
		event.data = match;
		AppHelper.chatEvents().source().onNext(event);
		return IQ.createResultIQ(iq);
	}
}
