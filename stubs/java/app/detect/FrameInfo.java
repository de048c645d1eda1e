// Stand-in for the face-detection engine's per-frame info (the ML detector is not available).
package app.detect;

public class FrameInfo {
}
