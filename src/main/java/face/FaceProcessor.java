/*
 * Runs face detection on camera frames and passes the outcome to a ResultListener. initDetector
 * must be called first: it takes a detector from the FirebaseApp component registry, built with
 * the fixed options, and detectInImage throws while that detector is still null. Results come back
 * through onSuccess, which either stores the first face's bounding box in faceBounds or, on an
 * empty list, clears it and reports notOnScreenError. Detection errors go straight to the listener
 * through onFailure.
 */
package face;

import android.graphics.Rect;

import app.vision2.FrameMetadata;
import app.vision2.VisionImage;

import app.provider.FaceDetectorComponent;

import listener.ResultListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

import java.util.List;

import vision.DetectorOptions;
import vision.Face;
import vision.FaceDetector;

/**
 * Process faces
 */

public final class FaceProcessor extends face.FaceDetector<List<Face>> {

    public FaceDetector detector;

    /**
     * The same instance is passed to the listener on every empty result.
     */
    public final Throwable notOnScreenError = new Throwable("face not on screen");

    public Rect faceBounds = null;

    public final DetectorOptions options = new DetectorOptions(
            1, 2, 1, 1, 0.2f);

    public final ResultListener listener;

    public FaceProcessor(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Any exception here is caught and not rethrown, so a failed lookup leaves detector null.
     */
    public final void initDetector() {
        try {
            // Reading the static field makes sure the component class is initialized.
            int marker = FaceDetectorComponent.initMarker;
            FirebaseApp app = FirebaseApp.getInstance();
            Preconditions.checkNotNull(app, "FirebaseApp can not be null");
            detector = app.get(FaceDetectorComponent.class).getFaceDetector(options);
        }catch (Exception e){

            e.toString();

        }

    }

    @Override
    public List<Face> detectInImage(VisionImage image) {
        if (detector == null) {
            throw new IllegalStateException("face detector not initialized");
        }
        return detector.detectInImage(image);
    }

    /** No face in the picture is reported as notOnScreenError; else faceBounds holds the first face. */
    @Override
    public void onSuccess(List<Face> faces, FrameMetadata metadata) {
        // An empty list clears faceBounds, so a box from an earlier frame never outlives a frame
        // with no faces.
        if (faces.isEmpty()) {
            faceBounds = null;
            listener.onFailure(notOnScreenError);
            return;
        }
        faceBounds = faces.get(0).getBoundingBox();
        listener.onSuccess(faces);
    }

    @Override
    public void onFailure(Throwable error) {
        listener.onFailure(error);
    }

}
