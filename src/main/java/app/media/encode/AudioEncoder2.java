/*
 * Sets up an AAC audio encoder for the shared muxer. start2 first scans the platform codec list
 * for any encoder advertising audio/mp4a-latm, and only if one exists does it create one. It
 * configures that encoder for 44.1 kHz AAC with one channel, starts it and launches a separate
 * thread running OutputDrainer. If no such encoder exists or creation fails, nothing is started
 * and no thread runs. signalEndOfStream does not touch the codec here.
 */
package app.media.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import app.util.TaggedLogger;

public final class AudioEncoder2 extends BaseEncoder {
  public final TaggedLogger logger = new TaggedLogger(AudioEncoder2.class.getSimpleName());
  /**
   * Fixed at 1; it sets both the channel count in the format and the bitrate, 1 × 64000 = 64 kbps.
   */
  public final int channelCount;
  public final Object inputLock = new Object();

  public AudioEncoder2(Muxer muxer) {
    super(muxer);
    channelCount = 1;
  }

  @Override
  public final void start2() {
    boolean hasSupport = false;
    int codecCount = MediaCodecList.getCodecCount();
    // The label lets a match in the inner type loop leave both loops at once.
    search:
    for(int i = 0; i < codecCount; ++i) {
      MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
      if(info.isEncoder()) {
        String[] types = info.getSupportedTypes();
        int i2 = 0;
        while(i2 < types.length) {
          if(types[i2].equalsIgnoreCase("audio/mp4a-latm")) {
            hasSupport = true;
            break search;
          } else {
            ++i2;
          }
        }
      }
    }
    if(!hasSupport) {
      logger.getClass();
      return;
    }
    try {
      codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
    } catch(Exception e) {
      e.printStackTrace();
      codec = null;
    }
    if(codec == null) {
      logger.getClass();
    } else {
      MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, channelCount);
      // Profile value 2 is AACObjectLC in MediaCodecInfo.CodecProfileLevel.
      format.setInteger("aac-profile", 2);
      format.setInteger("bitrate", channelCount * 64000);
      format.setInteger("channel-count", channelCount);
      // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, needed to configure the codec as an encoder
      // rather than a decoder.
      codec.configure(format, null, null, 1);
      codec.start();
      Thread thread = new Thread(new OutputDrainer());
      thread.setName("AudioEncoder");
      thread.start();
    }
  }

  @Override
  public final void signalEndOfStream() {
    logger.getClass();
  }
}
