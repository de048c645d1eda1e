package tracker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.chat.util.CallState;
import app.videocall.VideoCallFragment4;
import gc.FaceDetectCallback;
import matchconfig.ModeConfig;

/**
 * Follows a call screen's state for the face check: once configured, entering the conversation
 * starts the check (result 1) unless the other side ignored it; a face result ends it with 2
 * (face seen) or 3 (no face). faceDetectListener hears each step.
 */
public final class CallStateTracker {
    public static final int IDLE = 0;
    public static final int DETECTING = 1;
    public static final int DETECTED = 2;
    public static final int FAILED = 3;

    public final VideoCallFragment4 fragment;
    public final LiveData<CallState> callState;
    public final MutableLiveData<Integer> result = new MutableLiveData<>(IDLE);
    public FaceDetectCallback faceDetectListener;
    public ModeConfig config;
    public boolean faceEnabled;
    public boolean ignoreFlag;

    public final Observer<CallState> stateObserver = new Observer<CallState>() {
        @Override
        public void onChanged(CallState state) {
            if (state == CallState.CONVERSATION && faceEnabled && !ignoreFlag
                    && !Integer.valueOf(DETECTING).equals(result.getValue())) {
                result.setValue(DETECTING);
                if (faceDetectListener != null) {
                    faceDetectListener.onDetectStart();
                }
            }
        }
    };

    public CallStateTracker(VideoCallFragment4 fragment, LiveData<CallState> callState) {
        this.fragment = fragment;
        this.callState = callState;
    }

    public void configure(ModeConfig config) {
        this.config = config;
        this.faceEnabled = true;
        callState.observeForever(stateObserver);
    }

    /**
     * The face check's answer for the local camera.
     */
    public void onFaceResult(boolean found) {
        if (ignoreFlag || !Integer.valueOf(DETECTING).equals(result.getValue())) {
            return;
        }
        result.setValue(found ? DETECTED : FAILED);
        if (faceDetectListener != null) {
            if (found) {
                faceDetectListener.onDetectSuccess();
            } else {
                faceDetectListener.onDetectFailed();
            }
        }
    }

    public void release() {
        callState.removeObserver(stateObserver);
        faceEnabled = false;
        result.setValue(IDLE);
    }
}
