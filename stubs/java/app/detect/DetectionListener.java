// Stand-in for the face-detection engine's listener (the ML detector is not available): only what callers use.
package app.detect;

import android.graphics.Bitmap;

import java.util.List;

import app.model.Detection;

public interface DetectionListener {
    void onDetected(Bitmap bitmap, List<Detection> list, FrameInfo frameInfo);

    void onError(int frameWidth, Throwable th);
}
