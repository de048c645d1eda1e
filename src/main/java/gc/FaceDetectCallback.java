package gc;

/**
 * Results of the face detection that runs on the local camera during a call.
 */
public interface FaceDetectCallback {
    void onDetectSuccess();

    void onDetectStart();

    void onDetectFailed();
}
