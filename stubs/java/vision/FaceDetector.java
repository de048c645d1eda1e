// Stand-in for ML Kit's face detector (Firebase ML Vision, not served by Maven Central; the ML model is
// not available here): it sees the faces it is set with (none unless a test sets some).
package vision;

import java.util.ArrayList;
import java.util.List;

import app.vision2.VisionImage;

public class FaceDetector {
    /** What every detection finds. */
    public static volatile List<Face> faces = new ArrayList<>();

    public final DetectorOptions options;
    public boolean closed;

    public FaceDetector(DetectorOptions options) {
        this.options = options;
    }

    public List<Face> detectInImage(VisionImage image) {
        if (closed) {
            throw new IllegalStateException("detector closed");
        }
        return new ArrayList<>(faces);
    }

    public void close() {
        closed = true;
    }
}
