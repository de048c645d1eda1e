package touch;

import live.chat.payload.VoiceInfo;

/**
 * Follows a voice recording made with the RecorderView.
 */
public interface RecordListener {
    void setCancelState(boolean cancel);

    void onRecordStarted();

    void onRecordCanceled();

    void onRecordFinished(VoiceInfo voiceInfo);
}
