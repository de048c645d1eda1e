/*
 * Empty marker type; VoiceRecorder stores its listener under this type.
 */
package media;

public interface AudioListener {
}
