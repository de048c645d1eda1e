package tracking;

import java.util.ArrayList;
import java.util.List;

import app.detect.DetectionListener;
import app.detect.FrameInfo;
import app.model.Detection;
import listener.ResultListener;
import vision.Face;

/**
 * Passes the face processor's outcome on a camera frame to a detection listener: one detection per
 * face found, or the error with code 0.
 */
public final class FrameCallback implements ResultListener<List<Face>> {
    public final DetectionListener listener;

    public FrameCallback(DetectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<Face> faces) {
        List<Detection> detections = new ArrayList<>();
        for (int i = 0; i < faces.size(); i++) {
            detections.add(new Detection());
        }
        listener.onDetected(null, detections, new FrameInfo());
    }

    @Override
    public void onFailure(Throwable error) {
        listener.onError(0, error);
    }
}
