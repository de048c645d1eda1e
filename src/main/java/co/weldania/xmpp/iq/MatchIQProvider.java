/*
 * Parses an incoming match IQ into a MatchIQ in one of two shapes, chosen by the name of the
 * element the parser starts on. A customError element becomes an error MatchIQ whose errorType
 * comes from attribute values. Anything else becomes a plain MatchIQ; on a response start tag it
 * is marked as a response and filled through the MatchIQ setters. Both walks run until the parser
 * reaches the closing tag of the starting element at initialDepth.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import java.util.Objects;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class MatchIQProvider extends IQProvider<MatchIQ>
{
	@Override
	public MatchIQ parse(XmlPullParser parser, int initialDepth)
			throws Exception {
		Objects.toString(parser);
		MatchIQ us = null;
		if (TextUtils.equals(parser.getName(), MatchIQ.ELEMENT_ERROR)) {
			us = new MatchIQ(MatchIQ.ELEMENT_ERROR, MatchIQ.NAMESPACE);
			int eventType = parser.getEventType();
			do {
				if (eventType == 2 && parser.getAttributeCount() > 0) {
					// Takes the first attribute of every start tag that has one by position, so the
					// last such start tag inside the error element sets the error type.
					us.setErrorType(parser.getAttributeValue(0));
				}
				eventType = parser.next();
			} while (parser.getDepth() != initialDepth);
			Objects.toString(us.toXML());
			return us;
		}

		us = new MatchIQ();
		int eventType = parser.getEventType();
		do {
			if ((eventType == 2)
					&& (TextUtils.equals(parser.getName(),
					MatchIQ.ELEMENT_RESPONSE))) {
				us.setResponse(true);
				// With fewer than two attributes, the response flag stays on but every field stays
				// null, so MatchIQRequestHandler sees no jid and reports unMatched.
				if (parser.getAttributeCount() >= 2) {
					us.setMid(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_MID));
					us.setJid(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_JID));
					us.setCaller(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_CALLER));
					us.setCallee(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_CALLEE));
					us.setRtc(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_RTC));
					us.setVideoUrl(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_VIDEO));
					us.setFullCallee(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_FULL_CALLEE));
					us.setFullCaller(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_FULL_CALLER));
					us.setTime(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_TIME));
					us.setCallerMatchType(
							parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_CALLER_MATCHTYPE));
					// The action attribute is stored as waitAction here. expire goes through a
					// converting setter, so a non-numeric expire aborts the whole parse.
					us.setWaitAction(
							parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_WAIT_ACTION));
					us.setContent(
							parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_CONTENT));
					us.setExpire(
							parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_EXPIRE));
					us.setRealAccount(
							parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_IS_ALIVE));
					us.setFaceRecordInfo(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_FACE_RECORD));
					us.setRegion(parser.getAttributeValue(null, MatchIQ.ATTRIBUTE_REGION));
				}
			}
			eventType = parser.next();
		} while (parser.getDepth() != initialDepth);
		Objects.toString(us.toXML());
		return us;
	}
}
