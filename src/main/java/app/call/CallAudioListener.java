/*
 * Implements AppRTCAudioManager.AudioListener and only stores the CallSession passed to its
 * constructor.
 */
package app.call;

import com.pelvario.apprtc.AppRTCAudioManager;

public final class CallAudioListener implements AppRTCAudioManager.AudioListener {
    public final CallSession session;

    public CallAudioListener(CallSession session) {
        this.session = session;
    }
}
