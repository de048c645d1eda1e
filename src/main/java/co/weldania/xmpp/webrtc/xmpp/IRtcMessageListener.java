package co.weldania.xmpp.webrtc.xmpp;

/**
 * Receives the signaling messages relayed to a call, in their sending order (msgNo).
 */
public interface IRtcMessageListener {
    void onMsgReceive(String fromJid, String msg, int msgNo, String bid);
}
