package face;

import java.nio.ByteBuffer;

import app.vision2.FrameMetadata;
import app.vision2.VisionImage;

/**
 * Base of the frame detectors: start() prepares the detector, detect() runs it on one image and
 * hands the outcome to onSuccess or onFailure.
 */
public abstract class FaceDetector<T> {

    public abstract void initDetector();

    public abstract T detectInImage(VisionImage image) throws Exception;

    public abstract void onSuccess(T result, FrameMetadata metadata);

    public abstract void onFailure(Throwable error);

    public void start() {
        initDetector();
    }

    public void detect(VisionImage image, FrameMetadata metadata) {
        T result;
        try {
            result = detectInImage(image);
        } catch (Exception e) {
            onFailure(e);
            return;
        }
        onSuccess(result, metadata);
    }

    /** One camera preview frame (NV21 bytes described by metadata). */
    public void processFrame(ByteBuffer data, FrameMetadata metadata) {
        detect(new VisionImage(data, metadata), metadata);
    }
}
