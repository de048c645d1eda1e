package co.weldania.xmpp.webrtc.xmpp;

/**
 * Incoming call signaling, as dispatched from the call IQs and messages. Most methods take the
 * call id (sid).
 */
public interface IHandleInterface {
    void handleCallBlur(String sid, boolean isShowing);

    void handleCallCancel();

    void handleCallEnd(String sid, String error_type, String info);

    void handleCallIn(String sid);

    void handleCallResponse(String sid);

    void handleFaceRecognition(String sid, boolean facePresent);

    void handleIceServer(String sid);

    void handleRtcFailed(String sid);

    void handleRtcTerminate(String sid);
}
