// Stand-in for ML Kit's detected face (Firebase ML Vision, not served by Maven Central): where the face is.
package vision;

import android.graphics.Rect;

public class Face {
    public final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
