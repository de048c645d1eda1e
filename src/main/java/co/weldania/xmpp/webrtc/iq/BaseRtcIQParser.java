/*
 * Parses incoming vhub IQ elements into IQ objects for the request handler. parse reads the action
 * and sid attributes of the vhub element, looks up the matching call, and hands the parser to one
 * helper per action. Each helper scans the subtree and returns a BaseRtcInfo carrying the call and
 * action, or a CallbackIQ for a callback element. When no call matches, only a Transmit action is
 * parsed, against a newly created call. A request that yields no object becomes an EmptyIq, so
 * parse never returns null.
 */
package co.weldania.xmpp.webrtc.iq;

import android.text.TextUtils;

import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.webrtc.NS.WEBRTCNS;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class BaseRtcIQParser extends IQProvider {
    public BaseRtcIQParser() {
    }

    /**
     * Scans for the first callback or node element and returns at once. A callback element yields
     * a CallbackIQ under the vhub element and namespace, with its jid and resource_name. A node
     * element with action chatCancel, faceDetect or faceIgnore yields a BaseRtcInfo holding that
     * transmit action. A node with any other action is skipped and scanning goes on; reaching the
     * end of the subtree yields null.
     */
    private IQ parseTransmitMsg(XmlPullParser parser, int initialDepth, Call call, String sid) {
        IQ iq = null;
        try {
            if (parser != null) {
                int eventType = parser.getEventType();
                // The first pass looks at the event the caller left the parser on; each later pass
                // advances first, and the loop ends once the depth is back to initialDepth.
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("callback")) {
                            String jid = parser.getAttributeValue(null, "jid");
                            String resourceName = parser.getAttributeValue(null, "resource_name");
                            IQ callBackIQ = new CallbackIQ(BaseRtcIQRequestHandler.BASE_ELEMENT, BaseRtcIQRequestHandler.BASE_NAMESPACE);
                            ((CallbackIQ)callBackIQ).setResourceName(resourceName);
                            ((CallbackIQ)callBackIQ).setJid(jid);
                            return callBackIQ;
                        } else if (parser.getName().equals("node")) {
                            String action = parser.getAttributeValue(null, "action");
                            if (!TextUtils.isEmpty(action)) {
                                if (action.equals("chatCancel")) {
                                    BaseRtcInfo baseRtcInfo = new BaseRtcInfo(call, sid);
                                    baseRtcInfo.setTransmitAction(action);
                                    return baseRtcInfo;
                                } else if (action.equals("faceDetect")) {
                                    BaseRtcInfo baseRtcInfo = new BaseRtcInfo(call, sid);
                                    baseRtcInfo.setTransmitAction(action);
                                    // Only faceDetect also carries the isShowing attribute.
                                    baseRtcInfo.setIsShowing(parser.getAttributeValue(null, "isShowing"));
                                    return baseRtcInfo;
                                } else if (action.equals("faceIgnore")) {
                                    BaseRtcInfo baseRtcInfo = new BaseRtcInfo(call, sid);
                                    baseRtcInfo.setTransmitAction(action);
                                    return baseRtcInfo;
                                }
                            }
                        }
                    }
                    eventType = parser.next();
                } while (parser.getDepth() != initialDepth);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iq;
    }

    /**
     * Unlike the other helpers, this one reads the whole subtree. The role goes onto the call,
     * each item adds one ICE server from its url, username and credential, and the BaseRtcInfo is
     * made only afterwards. An exception partway through returns null, but the servers read so far
     * stay on the call.
     */
    private BaseRtcInfo parseIceServer(XmlPullParser parser, int initialDepth, Call call, String sid) {
        BaseRtcInfo baseRtcInfo = null;
        try {
            if (parser != null) {
                int eventType = parser.getEventType();
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("ice-servers")) {
                            call.setIceRole(parser.getAttributeValue(null, "role"));
                        } else if (parser.getName().equals("item")) {
                            String url = parser.getAttributeValue(null, "url");
                            String username = parser.getAttributeValue(null, "username");
                            String password = parser.getAttributeValue(null, "credential");
                            call.addIceServer(url, username, password);
                        }
                    }
                    eventType = parser.next();
                } while (parser.getDepth() != initialDepth);
                baseRtcInfo = new BaseRtcInfo(call, sid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseRtcInfo;
    }

    private BaseRtcInfo parseRtcMsg(XmlPullParser parser, int initialDepth, Call call, String sid) {
        BaseRtcInfo baseRtcInfo = null;
        try {
            if (parser != null) {
                int eventType = parser.getEventType();
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("rtcnode")) {
                            String rtcjid = parser.getAttributeValue(null, "rtcjid");
                            String rtcmessage = parser.getAttributeValue(null, "rtcmessage");
                            String rtcmsgno = parser.getAttributeValue(null, "rtcmsgno");
                            baseRtcInfo = new BaseRtcInfo(call, sid);
                            // no message number given: default -1
                            if (TextUtils.isEmpty(rtcmsgno)) {
                                baseRtcInfo.setmRtcMsgNo(-1);
                            } else {
                                // A numeric value is used as it stands, so 7 gives 7. A
                                // non-numeric value throws here after the object was created, so
                                // the catch returns that object without a jid or message set.
                                baseRtcInfo.setmRtcMsgNo(Integer.valueOf(rtcmsgno));
                            }
                            baseRtcInfo.setmRtcJid(rtcjid);
                            baseRtcInfo.setmRtcMsg(rtcmessage);
                            return baseRtcInfo;
                        }
                    }
                    eventType = parser.next();
                } while (parser.getDepth() != initialDepth);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseRtcInfo;
    }

    private BaseRtcInfo parseFaceMsg(XmlPullParser parser, int initialDepth, Call call, String sid) {
        BaseRtcInfo baseRtcInfo = null;
        try {
            if (parser != null) {
                int eventType = parser.getEventType();
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        // facehas must be exactly yes to count; an absent value or any other
                        // value, such as YES, gives false.
                        if (parser.getName().equals("face")) {
                            String faceHas = parser.getAttributeValue(null, "facehas");
                            baseRtcInfo = new BaseRtcInfo(call, sid);
                            baseRtcInfo.setFaceHas(!TextUtils.isEmpty(faceHas) && faceHas.equals("yes"));
                            return baseRtcInfo;
                        }
                    }
                    eventType = parser.next();
                } while (parser.getDepth() != initialDepth);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseRtcInfo;
    }

    /**
     * This helper has no early return: every node element builds a fresh BaseRtcInfo, so the last
     * node's action, result and isSupport win. Any exception returns null.
     */
    private BaseRtcInfo parseVipChatMsg(XmlPullParser parser, int initialDepth, Call call, String sid){
        BaseRtcInfo baseRtcInfo = null;
        try {
            do {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (TextUtils.equals(parser.getName(), "node")) {
                        baseRtcInfo = new BaseRtcInfo(call, sid);
                        baseRtcInfo.setNodeAction(parser.getAttributeValue(null, "action"));
                        baseRtcInfo.setNodeResult(parser.getAttributeValue(null, "result"));
                        baseRtcInfo.setIsSupport(parser.getAttributeValue(null, "isSupport"));
                    }
                }
                parser.next();
            } while (parser.getDepth() != initialDepth);
            return baseRtcInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Element parse(XmlPullParser parser, int depth) throws Exception {
        IQ iq = null;
        if (parser != null) {
            int eventType = parser.getEventType();
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("vhub")) {
                        String action = parser.getAttributeValue(null, "action");
                        String sid = parser.getAttributeValue(null, "sid");
                        // The sid attribute selects the call. The helpers receive the action
                        // string in their sid parameter, and the handler branches on that action.
                        Call callWithId = XMPPCallManager.shared().getCallById(sid);
                        // Without a known call, only Transmit builds a P2P video call from caller
                        // and callee, with a match source and an empty group id. Every other
                        // action breaks out with nothing parsed, which ends as an EmptyIq.
                        if (callWithId == null) {
                            if ("Transmit".equals(action)) {
                                String from = parser.getAttributeValue(null, "caller");
                                String to = parser.getAttributeValue(null, "callee");
                                Call.CallType type = Call.CallType.P2P;
                                Call.CallStreams streams = Call.CallStreams.VIDEO;
                                String groupID = "";
                                callWithId = new Call(from, to, type, streams, groupID,
                                        WEBRTCNS.GPHONENS.MATCHF);
                                iq= parseTransmitMsg(parser, depth, callWithId, action);
                            }
                            break;
                        }
                        if ("PeerAnswered".equals(action)) {
                            // The call start time is stamped when the peer answers, before the ICE
                            // servers are read.
                            callWithId.setmCallStartTime(System.currentTimeMillis());
                            iq = parseIceServer(parser, depth, callWithId, action);
                            break ;
                        } else if ("WebRTCContent".equals(action)) {
                            iq = parseRtcMsg(parser, depth, callWithId, action);
                            break ;
                        } else if ("SessionTerminate".equals(action)
                                || "SessionFail".equals(action)) {

                            // The terminate, fail, blur and recharge actions carry no payload, so
                            // the info object holds only the call and the action.
                            BaseRtcInfo baseRtcInfo = new BaseRtcInfo(callWithId, action);
                            iq = baseRtcInfo;
                            break ;
                        } else if ("Recognition".equals(action)) {

                           iq = parseFaceMsg(parser, depth, callWithId, action);
                            break ;
                        } else if ("Blur".equals(action)
                                || "BlurCancel".equals(action)
                                || "ReChargeSuccess".equals(action)) {

                            BaseRtcInfo baseRtcInfo = new BaseRtcInfo(callWithId, action);
                            iq = baseRtcInfo;
                            break ;
                        }
                        else if("VipChat".equals(action)){
                            iq = parseVipChatMsg(parser, parser.getDepth(),callWithId, action);
                            break ;
                        } else if (("RTransmit").equals(action)) {
                            // RTransmit uses the same node parsing as Transmit, but against the
                            // existing call.
                            iq = parseTransmitMsg(parser, depth, callWithId, action);
                            break ;
                        }
                    }
                }
                // Each matched action breaks out after its helper, so only the first vhub start
                // tag with a handled action is used.
                eventType = parser.next();
            } while (parser.getDepth() != depth);
        }
        if (iq != null) {
            return iq;
        }
        // An EmptyIq stands for a request that was not parsed or not matched, so callers always
        // get an element.
        return new EmptyIq();
    }

}
