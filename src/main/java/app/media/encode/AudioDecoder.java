/*
 * Specializes the extractor-and-codec decoder for audio. It scans the source's tracks and picks
 * the first whose MIME type starts with audio/. It then creates, configures and starts a matching
 * decoder, caches its buffer arrays and selects that track on the extractor, marking the decoder
 * started so the decode loop and awaitStop can rely on it.
 */
package app.media.encode;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.util.TaggedLogger;

import java.io.IOException;

public final class AudioDecoder extends MediaDecoder {
  public final TaggedLogger audioLogger = new TaggedLogger(AudioDecoder.class.getSimpleName());

  public AudioDecoder(String path) {
    super(path);
    name = "AudioDecoder";
  }

  /**
   * Stops at the first audio track found. If there is none, or the codec cannot be created,
   * started stays false and trackIndex keeps its default of -1.
   */
  public final void selectAudioTrack() {
    int n = this.extractor.getTrackCount();
    for(int i = 0; i < n; ++i) {
      MediaFormat format = this.extractor.getTrackFormat(i);
      String mimeType = format.getString("mime");
      if(mimeType != null) {
        // Lowercasing first lets a type such as Audio/... match as well.
        if(mimeType.toLowerCase().startsWith("audio/")) {
          try {
            codec = MediaCodec.createDecoderByType(format.getString("mime"));
          } catch(IOException e) {
            e.printStackTrace();
            audioLogger.getClass();
            return;
          }
          this.trackIndex = i;
          this.codec.configure(format, null, null, 0);
          codec.start();
          inputBuffers = codec.getInputBuffers();
          outputBuffers = codec.getOutputBuffers();
          extractor.selectTrack(i);
          started = true;
          break;
        }
      }
    }
  }
}
