/*
 * Declares the outgoing signaling sends for a call, such as accept, reject, cancel, readiness and
 * face or blur flags, addressed by a call id, sid or whole Call.
 */
package co.weldania.xmpp.webrtc.xmpp;

public interface ISendInterface {
    void sendRtcTerminate(String msg);

    void sendFaceRecognition(String sid, boolean ret);

    void sendBlur(String callId,boolean isBlur);

    void sendP2pCall(Call call);

    void sendCallReject(String sid, String reason);

    void sendCallAccept(String sid);

    void sendCallReady(String cid);

    void sendRtcConnect(String cid);

    void sendCallCheck(final String cid);

    void sendRtcFail(String cid);

    void sendCallCancel(String cid);

    void sendMatchCallCancel(Call call,String reason);

}
