package app.facecheck;

import app.databinding.LiveCallingBinding;

import com.pelvario.live.chat.module.mlkit.module.record.model.RecordInfo;

/**
 * Face check of the recorded (robot) video on the call screen: the video's face track, one node a
 * second; whether the face was missing at the last check; and the call screen's views (the tip row
 * ll_error_other/msg_error_other, remove_blur, the replay blur container). MultiTaskCallback case 4
 * runs one check a tick.
 */
public final class FaceCheckTask {
    public RecordInfo recordInfo;
    public boolean faceMissing;
    public LiveCallingBinding binding;
}
