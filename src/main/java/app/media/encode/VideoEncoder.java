/*
 * Sets up an H.264 encoder that takes frames through an input Surface and feeds the shared Muxer
 * through the inherited OutputDrainer. start2() first checks that some encoder supports surface
 * input, then rounds the size down to even and builds the format. It tries creating the codec by
 * type, then by each capable codec name, and throws a detailed error if every attempt fails.
 * Presentation times are produced separately: each recordTimestamp() queues one wall-clock time
 * and adjustPresentationTime() applies them in order to encoded samples, so calls should match
 * frames one to one.
 */
package app.media.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import app.util.TaggedLogger;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;

public final class VideoEncoder extends BaseEncoder {

  public final TaggedLogger logger = new TaggedLogger(VideoEncoder.class.getSimpleName());

  /**
   * Static, so across all instances they record whether creation by type or by name ever
   * succeeded; both appear in the failure message.
   */
  public static boolean tagSuccess = false;

  public static boolean nameSuccess = false;

  public int width;
  public int height;

  public Surface surface;

  /**
   * FIFO of presentation times in microseconds, filled by recordTimestamp() and drained once per
   * written sample.
   */
  public final LinkedBlockingQueue timestamps = new LinkedBlockingQueue<Long>();

  public VideoEncoder(Muxer muxer, int width, int height) {
    super(muxer);
    this.width = width;
    this.height = height;
  }

  public long lastPts = -1;

  public long lastTimeUs = -1;

  public final synchronized void recordTimestamp() {
    long now = System.nanoTime() / 1_000;
    // The first call yields 0; later ones add elapsed microseconds, e.g. calls at 2,000,000 and
    // 2,066,000 µs give 0 then 66,000.
    long presentationTime = lastPts == -1 ? 0 : (lastPts + (now - lastTimeUs));
    timestamps.offer(presentationTime);
    lastPts = presentationTime;
    lastTimeUs = now;
  }

  @Override
  public final void start2() {
    boolean typeAvaliable = false;
    // If no encoder offers video/avc with surface input, start2() returns without a codec and
    // surface stays null.
    for (int i = 0, end = MediaCodecList.getCodecCount(); i < end; i++) {
      MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
      if (!info.isEncoder()) {
        continue;
      }
      String[] types = info.getSupportedTypes();
      for (String type : types) {
        if (!type.equalsIgnoreCase("video/avc")) {
          continue;
        }
        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType("video/avc");
        int[] formats = capabilities.colorFormats;
        for (int format : formats) {
          if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
            typeAvaliable = true;
            break;
          }
        }
        if (typeAvaliable) {
          break;
        }
      }
      if (typeAvaliable) {
        break;
      }
    }
    if (!typeAvaliable) {
      return;
    }
    // Odd sizes are rounded down to even, e.g. 721 x 1281 becomes 720 x 1280.
    if ((width & 1) == 1) {
      width -= 1;
    }
    if ((height & 1) == 1) {
      height -= 1;
    }
    MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width,
        height);
    format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    final float single_pixel_bitrate = 3.75f;
    // Example: 720 x 1280 = 921600 pixels times 3.75 gives 3456000 bits per second; at 15 fps with
    // an I-frame interval of 1, a key frame comes every second.
    int bitrate = (int) (width * single_pixel_bitrate * height);
    format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
    format.setInteger(MediaFormat.KEY_FRAME_RATE, 15);
    format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
    try {
      codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
      codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    } catch (Exception e) {
      e.printStackTrace();
      // Kept so the final error report includes why creation by type failed.
      errorMessage = e.getMessage();
      codec = null;
    }
    if (codec == null) {
      // fall back to looking up every surface-capable avc encoder by name
      HashSet<String> videoCodecNames = new HashSet<>();
      for (int i = 0, end = MediaCodecList.getCodecCount(); i < end; i++) {
        MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
        if (!info.isEncoder()) {
          continue;
        }
        for (String type : info.getSupportedTypes()) {
          if (!type.equalsIgnoreCase("video/avc")) {
            continue;
          }
          MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType("video/avc");
          int[] formats = capabilities.colorFormats;
          for (int format2 : formats) {
            if (format2 == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
              videoCodecNames.add(info.getName());
              break;
            }
          }
        }
      }
      // HashSet order is unspecified, so the first name that both creates and configures is used.
      for (String name : videoCodecNames) {
        try {
          codec = MediaCodec.createByCodecName(name);
          codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
          e.printStackTrace();
          codec = null;
        }
        if (codec != null) {
          nameSuccess = true;
          break;
        }
      }
      if (codec == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Create video codec error.");
        sb.append("\ntagSuccess:" + tagSuccess);
        sb.append("\nnameSuccess:" + nameSuccess);
        sb.append("\ncodec list: ");
        for (String name : videoCodecNames) {
          sb.append(name).append(", ");
        }
        sb.append("\nerror:" + errorMessage);
        throw new RuntimeException(sb.toString());
      }
    } else {
      tagSuccess = true;
    }
    // createInputSurface() must come after configure() and before start(); the drainer thread then
    // runs until end of stream.
    surface = codec.createInputSurface();
    codec.start();
    Thread thread = new Thread(new OutputDrainer());
    thread.setName("VideoEncode");
    thread.start();
  }

  @Override
  public final void signalEndOfStream() {
    // Queues one more time so the final output buffer has a queued timestamp to take.
    recordTimestamp();
    try {
      codec.signalEndOfInputStream();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public long lastPresentationTimeUs = 0;

  @Override
  public final synchronized void adjustPresentationTime(MediaCodec.BufferInfo info) {
    long presentationTimeUs;
    // With nothing queued, the previous time is reused, so this sample shares the earlier
    // timestamp.
    if (timestamps.isEmpty()) {
      logger.warn("use last presentationTimeUs");
      presentationTimeUs = lastPresentationTimeUs;
    } else {
      presentationTimeUs = (long) timestamps.poll();
    }
    info.presentationTimeUs = presentationTimeUs;
    lastPresentationTimeUs = presentationTimeUs;
    // Wakes threads waiting on this encoder's monitor once every queued time has been used.
    if (timestamps.isEmpty()) {
      notifyAll();
    }
  }

  public String errorMessage = "";
}
