/*
 * Reports one ended call with its status, ids, seconds and caller flag.
 */
package co.weldania.xmpp.webrtc.xmpp;

public interface ICallManagerListener {
    
    void onCallEnded(XMPPCallManager.CallStatus status, String cid, String uid, long totalSeconds, String errInfo, boolean isCaller);

}
