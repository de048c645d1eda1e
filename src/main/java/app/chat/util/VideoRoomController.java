package app.chat.util;

import org.webrtc.CameraVideoCapturer;

/**
 * The video room's camera: the capturer in use while a room is open, null otherwise.
 */
public final class VideoRoomController {
    public static CameraVideoCapturer capturer;
}
