/*
 * Handles vhub extension elements carried in messages, acting through side effects only, since
 * parse always returns null. On CallIn it reads caller, callee, type, streams, add-on, transmit
 * parameters and phone type, and skips callers the block service reports. Otherwise it creates a
 * callee-side Call, registers it with XMPPCallManager and sends CallCheck for its sid. On
 * CallError with a non-empty sid, it reads the reason text and ends that call through
 * handleCallEnd.
 */
package co.weldania.xmpp.webrtc.iq;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class BaseRtcMsgParser extends ExtensionElementProvider {

    /**
     * An empty or null caller is never treated as blocked, and an exception from the block service
     * also counts as not blocked.
     */
    private boolean isBlocked(String callerId) {
        if (TextUtils.isEmpty(callerId))
            return false;

        try {
            return AppHelper.blockService().isBlocked(callerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Advances to the first reason start tag before the IQ closes and returns the text of the
     * following event; if none is found or parsing throws, "" is returned.
     */
    public String getReason(XmlPullParser parser, int initialDepth) {
        String reason = "";
        try {
            int eventType = parser.getEventType();
            while (true) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals(BaseRtcInfo.ERR_ELEMENT)) {
                    parser.next();
                    return parser.getText();
                }

                eventType = parser.next();
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reason;
    }

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        if (parser != null) {
            int eventType = parser.getEventType();

            while (true) {

                if (eventType == XmlPullParser.START_TAG) {
                    String elementName = parser.getName();
                    if (elementName.equals(BaseRtcInfo.BASE_ELEMENT)) {
                        final String action = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_ACTION);
                        final String sid = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_SID);

                        if (BaseRtcInfo.ACTION_CALLIN.equals(action)) {
                            String caller = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_CALLER);
                            String callee = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_CALLEE);
                            String type = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_TYPE);
                            String streams = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_STREAM);
                            String addon = parser.getAttributeValue(null, BaseRtcInfo.ATTRIBUTE_ADDON);
                            String transmitParam = parser.getAttributeValue(null, BaseRtcInfo.TRANSMIT_PARAM);
                            // A missing GPhoneType attribute becomes "", so the call always gets a
                            // non-null phone type.
                            String phoneType = parser.getAttributeValue(null, "GPhoneType");

                            if (phoneType == null) phoneType = "";

                            String source = "";
                            // The call source comes from the add_on JSON's call_source key; a
                            // missing attribute or malformed JSON leaves it "".
                            if (!TextUtils.isEmpty(addon)) {
                                try {
                                    JSONObject json = new JSONObject(addon);
                                    source = json.optString(BaseRtcInfo.ATTRIBUTE_CALL_SOURCE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The single-pass do/while lets a blocked caller skip call creation
                            // with break without leaving the outer parse loop.
                            do {
                                if (isBlocked(caller)) {
                                    break;
                                }

                                // type and streams must name constants of Call.CallType and
                                // Call.CallStreams, since valueOf throws otherwise, and that
                                // exception leaves parse uncaught.
                                Call call = new Call(caller, callee, Call.CallType.valueOf(type), Call.CallStreams.valueOf(streams),
                                        source, "normal");

                                call.setCallRole(Call.CallRole.CALLEE);
                                // Only filterType, matchId and isFriend are copied, with missing
                                // keys stored as "" by optString; a null or malformed
                                // transmitParam skips all three without error.
                                try {
                                    JSONObject json = new JSONObject(transmitParam);
                                    final String filterType = json.optString("filterType");
                                    final String matchId = json.optString("matchId");
                                    final String isFriend = json.optString("isFriend");
                                    call.putTransmitParam("filterType", filterType);
                                    call.putTransmitParam("matchId", matchId);
                                    call.putTransmitParam("isFriend", isFriend);
                                } catch (Exception e) {
                                }

                                call.setSid(sid);
                                call.setGPhoneType(phoneType);
                                // The call is registered in the call list before CallCheck is sent
                                // for its sid.
                                XMPPCallManager.shared().addToCallList(call);
                                XMPPCallManager.shared().sendCallCheck(sid);
                            } while (false);
                        } else if (BaseRtcInfo.ACTION_CALLERROR.equals(action) && !TextUtils.isEmpty(sid)) {
                            // getReason moves the parser forward and may stop at initialDepth; the
                            // depth test then ends the loop before next() would read past the
                            // element.
                            XMPPCallManager.shared().handleCallEnd(sid, getReason(parser, initialDepth), null);
                            if (parser.getDepth() == initialDepth) {
                                break;
                            }
                        }
                    }
                }

                eventType = parser.next();
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
        }

        // Always returns null; all results are delivered through XMPPCallManager.
        return null;
    }
}
