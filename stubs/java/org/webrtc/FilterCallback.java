// Stand-in for the WebRTC engine (org.webrtc, not served by Maven Central): frame-filter result callback.
package org.webrtc;

public interface FilterCallback {
    void onComplete(VideoFrame frame);
}
