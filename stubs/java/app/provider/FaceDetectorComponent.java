// Stand-in for ML Kit's vision component (Firebase ML Vision, not served by Maven Central): hands out
// face detectors for the given options.
package app.provider;

import vision.DetectorOptions;
import vision.FaceDetector;

public class FaceDetectorComponent {
    public static int initMarker;

    public FaceDetector getFaceDetector(DetectorOptions options) {
        return new FaceDetector(options);
    }
}
