/*
 * Receives the events of one call, each tagged with its session id. Call fills the long arguments
 * with whole seconds: startShowTime counts from the last ICE update and totalShowTime from
 * establishment, each -1 when that mark was never set.
 */
package co.weldania.xmpp.webrtc.xmpp;

public interface ICallListener {

    void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState);

    void onCallError(String sid, String err, String describe, long startShowTime);

    void onCallEstablished(String sid, long startShowTime);

    void onCallTerminate(String sid, long totalShowTime, String reason, String source, long startShowTime);

    void onCallToPublish(String sid);

    void onFaceRecognition(String sid, boolean isRecognized);

    void onFaceDetect(String sid, boolean isDetected);

    void onFaceIgnore(String sid);

    void onPublishResult(String sid, boolean isLocal, String describe);

    void onRtcConnected(String sid);

    void onStreamAdded(String sid);

    void onUpdateIce(String sid);

    void onVipCallInfo(String sid, boolean isShowInfo);

    void onVipCall(String sid, Call.VipCallStatus callStatus);

    void onCallBlur(String sid, boolean isBlur);

}
