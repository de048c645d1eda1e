/*
 * Receives the vhub set IQs parsed by BaseRtcIQParser and routes each BaseRtcInfo by its action.
 * Most actions go to the matching XMPPCallManager handler, and recharge goes to the shared
 * chatEvents subject. The parser also uses the element and namespace constants to build CallbackIQ
 * objects. Every non-null request is answered with a result IQ whatever its content, including
 * CallbackIQ and EmptyIq objects that get no other handling.
 */
package co.weldania.xmpp.webrtc.iq;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.xmpp.webrtc.xmpp.RtcTrsMsg;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.EmptyResultIQ;
import org.jivesoftware.smack.packet.IQ;

import events.MatchEventType;
import events.ChatEvent;

/**
 * Handle webrtc iq req
 */
public class BaseRtcIQRequestHandler implements IQRequestHandler {

    public final static String BASE_ELEMENT = "vhub";
    public static final String BASE_NAMESPACE = "vshow:vhub";

    @Override
    public String getElement() {
        return BASE_ELEMENT;
    }

    @Override
    public String getNamespace() {
        return BASE_NAMESPACE;
    }

    @Override
    public IQRequestHandler.Mode getMode() {
        // Async mode lets Smack handle these requests concurrently rather than strictly one after
        // another.
        return Mode.async;
    }

    @Override
    public IQ.Type getType() {
        return IQ.Type.set;
    }

    @Override
    public IQ handleIQRequest(IQ iqRequest) {
        // A null request has nothing to build a reply from, so an empty result is returned
        // instead.
        if (null == iqRequest) {
            EmptyResultIQ resultIQ = new EmptyResultIQ();
            return resultIQ;
        }
        if (iqRequest instanceof BaseRtcInfo) {
            BaseRtcInfo baseRtcInfo = (BaseRtcInfo) iqRequest;
            baseRtcInfo.getSid();
            baseRtcInfo.toXML().toString();
            if (baseRtcInfo.getAction().equals("PeerAnswered")) {
                XMPPCallManager.shared().handleIceServer(baseRtcInfo.getSid());
            } else if (baseRtcInfo.getAction().equals("WebRTCContent")) {
                // The RtcTrsMsg is rebuilt in jid, sid, message order, with the parsed message
                // number, which is -1 when the element had none.
                RtcTrsMsg rtcTrsMsg = new RtcTrsMsg(baseRtcInfo.getmRtcJid(), baseRtcInfo.getSid(), baseRtcInfo.getmRtcMsg());
                rtcTrsMsg.setmMsgNo(baseRtcInfo.getmRtcMsgNo());
                rtcTrsMsg.getmMsgNo();
                baseRtcInfo.getSid();
                baseRtcInfo.getStanzaId();
                rtcTrsMsg.getMessage();
                XMPPCallManager.shared().handleRtcMsgWithNo(rtcTrsMsg);
            } else if (baseRtcInfo.getAction().equals("SessionTerminate")) {
                baseRtcInfo.getAction();
                XMPPCallManager.shared().handleRtcTerminate(baseRtcInfo.getSid());
            } else if (baseRtcInfo.getAction().equals("SessionFail")) {
                XMPPCallManager.shared().handleRtcFailed(baseRtcInfo.getSid());
            } else if (baseRtcInfo.getAction().equals("Recognition")) {
                XMPPCallManager.shared().handleFaceRecognition(baseRtcInfo.getSid(), baseRtcInfo.isFaceHas());
            } else if ("Blur".equals(baseRtcInfo.getAction()) || "BlurCancel".equals(baseRtcInfo.getAction())) {
                // The flag is true for Blur and false for BlurCancel.
                XMPPCallManager.shared().handleCallBlur(baseRtcInfo.getSid(), "Blur".equals(baseRtcInfo.getAction()));
            } else if ("ReChargeSuccess".equals(baseRtcInfo.getAction())) {
                AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.ReCharge));
            }
            else if("VipChat".equals(baseRtcInfo.getAction())){
                XMPPCallManager.shared().handleVipCall(baseRtcInfo);
            }
            else if (("Transmit").equals(baseRtcInfo.getAction())) {
                // A chatCancel cancels the call only when the sid is non-empty and the call
                // manager does not ask to reject that sid.
                if(baseRtcInfo.getTransmitAction().equals("chatCancel")) {
                    baseRtcInfo.getSid();
                    if(!TextUtils.isEmpty(baseRtcInfo.getSid()) && !XMPPCallManager.shared().isNeedReject(baseRtcInfo.getSid())){
                        XMPPCallManager.shared().handleCallCancel();
                    }
                }
            } else if (("RTransmit").equals(baseRtcInfo.getAction())) {
                // RTransmit handles only faceDetect and faceIgnore; any other transmit action does
                // nothing.
                if(baseRtcInfo.getTransmitAction().equals("faceDetect")) {
                    baseRtcInfo.getSid();
                    XMPPCallManager.shared().handleFaceDetect(baseRtcInfo);
                } else if(baseRtcInfo.getTransmitAction().equals("faceIgnore")) {
                    baseRtcInfo.getSid();
                    XMPPCallManager.shared().handleFaceIgnore(baseRtcInfo);
                }
            }
        }
        // The result IQ echoes the request's id and swaps sender and recipient, as Smack's
        // createResultIQ does.
        return IQ.createResultIQ(iqRequest);
    }
}
