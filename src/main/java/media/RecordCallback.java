/*
 * Empty marker type; VoiceRecorder and RecordTimer cast their callback back to
 * InputStateController.
 */
package media;

public interface RecordCallback {
}
