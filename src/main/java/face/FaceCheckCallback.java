package face;

/**
 * What the name screen does with the face check of a photo: upload it, ask for another, or drop it.
 */
public interface FaceCheckCallback {
    void onUploadCancelled();

    void onUpload();

    void onCheckFace();
}
