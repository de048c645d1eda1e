// Stand-in for ML Kit's face detector options (Firebase ML Vision, not served by Maven Central): kept as given.
package vision;

public class DetectorOptions {
    public final int landmarkMode;
    public final int contourMode;
    public final int classificationMode;
    public final int performanceMode;
    public final float minFaceSize;

    public DetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.minFaceSize = minFaceSize;
    }
}
