/*
 * Pairs a sample buffer with a freshly built MediaCodec.BufferInfo, so a decoder can pass a sample
 * and its timing to a PacketSink as one object.
 */
package app.media.encode;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

// A sample buffer with its codec buffer info.
public final class EncodedPacket {
  public final ByteBuffer data;
  public final MediaCodec.BufferInfo info;

  /**
   * Takes its arguments in a different order than the main constructor, and the offset is always
   * 0.
   */
  public EncodedPacket(int size, int flags, long timestamp, ByteBuffer data) {
    this(data, 0, size, timestamp, flags);
  }

  /**
   * size is clamped to data.remaining(): a size of 4096 with 1000 bytes remaining gives 1000. A
   * null buffer gives size 0, as in end-of-stream markers.
   */
  public EncodedPacket(ByteBuffer data, int offset, int size, long timestampUs, int flags) {
    this.data = data;
    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    bufferInfo.offset = offset;
    int len = 0;
    if(data != null) {
      if(size <= data.remaining()) {
        len = size;
      } else {
        len = data.remaining();
      }
    }
    bufferInfo.size = len;
    bufferInfo.presentationTimeUs = timestampUs;
    bufferInfo.flags = flags;
    info = bufferInfo;
  }
}
