package app.facedetection;

import java.util.List;

import face.FaceDetector;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import listener.ResultListener;

/**
 * Checks a registration photo for a face: the detector reports to this task, which emits true when
 * a face was found and false otherwise, then completes.
 */
public final class FaceDetectionTask implements ResultListener<List> {
    public ObservableEmitter emitter;
    public FaceDetector detector;
    /** The running check, so that a new photo or the screen's end can stop it. */
    public Disposable subscription;

    @Override
    public void onSuccess(List faces) {
        emit(true);
    }

    @Override
    public void onFailure(Throwable error) {
        emit(false);
    }

    public void emit(boolean found) {
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onNext(found);
            emitter.onComplete();
        }
    }

    /** Stops the check that is running, if any. */
    public void clear() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }

    public void release() {
        clear();
        emitter = null;
        detector = null;
    }
}
