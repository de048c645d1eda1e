/*
 * Turns an incoming "vhub" IQ into a BaseRtcInfo. It reads the action and sid attributes of the
 * first vhub start tag and, for most actions, looks up the matching Call through XMPPCallManager.
 * SessionRequest yields a bare info carrying only action and sid. CallAccept hands the parser to
 * parseIceServer, which copies ICE data onto the Call before building the info, while CallReject
 * and CallCheck build the info straight from the found call. When nothing is built (unknown sid,
 * WebRTCContent, other actions), an EmptyIq is returned so the caller still gets an Element.
 */
package co.weldania.xmpp.webrtc.iq;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class BaseRtcIQRspParser extends IQProvider {

    /**
     * Reads forward to the end of the IQ, setting the call's ICE role from ice-servers and adding
     * one ICE server per item from its url, username and credential attributes. The info is built
     * only once the parser climbs back to initialDepth, so an exception midway leaves the result
     * null and parse falls back to EmptyIq.
     */
    private BaseRtcInfo parseIceServer(XmlPullParser parser, int initialDepth, Call call, String action) {
        BaseRtcInfo mRtcInfo = null;
        if (parser != null) {
            try {
                int eventType = parser.getEventType();

                while (true) {
                    if (eventType == XmlPullParser.START_TAG) {
                        String elementName = parser.getName();
                        if (elementName.equals(BaseRtcInfo.ICE_ELEMENT)) {
                            call.setIceRole(parser.getAttributeValue(null, BaseRtcInfo.ICE_ATT_ROLE));
                        } else if (elementName.equals(BaseRtcInfo.ICE_ITEM_ELEMENT)) {
                            call.addIceServer(parser.getAttributeValue(null, BaseRtcInfo.ICE_ATT_URL),
                                    parser.getAttributeValue(null, BaseRtcInfo.ICE_ATT_USERNAME),
                                    parser.getAttributeValue(null, BaseRtcInfo.ICE_ATT_PWD));
                        }
                    }

                    // Advancing before the depth test lets the first pass handle the tag the
                    // caller left the parser on; reaching initialDepth means the element that
                    // opened the IQ has closed.
                    eventType = parser.next();
                    if (parser.getDepth() == initialDepth) {
                        mRtcInfo = new BaseRtcInfo(call, action);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mRtcInfo;
    }

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        BaseRtcInfo mRtcInfo = null;
        if (parser != null) {
            int eventType = parser.getEventType();
            parser.getName();
            parser.getNamespace();

            // Scans start tags until a recognised action is handled or the IQ closes; each
            // recognised action ends the scan at once, whether or not an info was built.
            while (true) {
                if (eventType == XmlPullParser.START_TAG) {
                    String elementName = parser.getName();
                    if (elementName.equals(BaseRtcInfo.BASE_ELEMENT)) {
                        final String action = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_ACTION);
                        final String sid = parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_SID);
                        if (BaseRtcInfo.ACTION_P2PCALL.equals(action)) {
                            mRtcInfo = new BaseRtcInfo();
                            mRtcInfo.setAction(action);
                            mRtcInfo.setSid(sid);

                            break;
                        } else if (BaseRtcInfo.ACTION_CALLACCEPT.equals(action)) {
                            // Only a call already known under this sid gets an accept info; an
                            // unknown sid leaves the result null.
                            Call call = XMPPCallManager.shared().getCallById(sid);
                            if (call != null) {
                                mRtcInfo = parseIceServer(parser, initialDepth, call, action);
                            }

                            break;
                        } else if (BaseRtcInfo.ACTION_CALLREJECT.equals(action)) {
                            Call call = XMPPCallManager.shared().getCallById(sid);
                            if (call != null) {
                                mRtcInfo = new BaseRtcInfo(call, action);
                            }

                            break;
                        } else if (BaseRtcInfo.ACTION_CALLCHECK.equals(action)) {
                            Call call = XMPPCallManager.shared().getCallById(sid);
                            if (call != null) {
                                mRtcInfo = new BaseRtcInfo(call, action);
                            }

                            break;
                        } else if (BaseRtcInfo.ACTION_WEBRTC.equals(action)) {
                            // WebRTCContent stops the scan without building anything, so it always
                            // yields EmptyIq.
                            break;
                        }
                    }
                }

                eventType = parser.next();
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
        }

        if (mRtcInfo != null)
            return mRtcInfo;
        else
            return new EmptyIq();
    }
}
