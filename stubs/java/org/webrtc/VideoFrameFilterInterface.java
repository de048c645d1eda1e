// Stand-in for the WebRTC engine (org.webrtc, not served by Maven Central): a capturer's frame filter.
package org.webrtc;

public interface VideoFrameFilterInterface {
    void filterTextureFrame(VideoFrame frame, FilterCallback callback);

    void startCapture();

    void stopCapture();
}
