// Stand-in for the WebRTC engine (org.webrtc, not served by Maven Central): a device/renderer, with
// only the members the app calls.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
