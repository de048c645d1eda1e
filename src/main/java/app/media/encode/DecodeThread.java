/*
 * Runs one audio decoder to the end on its own thread. After an optional seek to startTimeUs it
 * alternates feeding input and draining one output buffer, handing each decoded buffer to the
 * decoder's PacketSink. This continues until output end of stream is seen or a stop request sets
 * outputEnded. It then releases the extractor and codec, sets finished and notifies on the
 * decoder's monitor, which frees a thread blocked in awaitStop.
 */
package app.media.encode;

import android.media.MediaCodec;

public final class DecodeThread extends Thread {
  public final MediaDecoder decoder;

  public DecodeThread(AudioDecoder decoder) {
    this.decoder = decoder;
  }

  @Override
  public final void run() {
    decoder.logger.getClass();
    if(decoder.startTimeUs > 0L) {
      // Mode 2 is SEEK_TO_CLOSEST_SYNC, so decoding starts at a sync sample near startTimeUs. The
      // default of -1, or 0, skips the seek.
      decoder.extractor.seekTo(decoder.startTimeUs, 2);
    }
    while(!decoder.outputEnded) {
      decoder.feedInput();
      AudioDecoder decoder = (AudioDecoder)this.decoder;
      if(!decoder.outputEnded) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = -1;
        try {
          index = decoder.codec.dequeueOutputBuffer(info, 10000L);
          // -3 is INFO_OUTPUT_BUFFERS_CHANGED, so the cached array must be refreshed before it is
          // indexed; then a fresh dequeue is tried.
          if(index == -3) {
            decoder.outputBuffers = decoder.codec.getOutputBuffers();
            index = decoder.codec.dequeueOutputBuffer(info, 10000L);
          }
          // -2 is INFO_OUTPUT_FORMAT_CHANGED; the new format is not read, and one more dequeue is
          // tried. Any other negative result, such as -1 for try-again-later, leaves nothing to
          // hand on in this pass.
          if(index == -2) {
            index = decoder.codec.dequeueOutputBuffer(info, 10000L);
          }
        } catch(Exception e) {
          e.printStackTrace();
        }
        if(index >= 0) {
          //audio data
          PacketSink sink = decoder.packetSink;
          if(sink != null) {
            // The packet wraps the codec's own buffer, which is released right after this call, so
            // a sink needing the bytes later has to take them during onSample.
            sink.onSample(new EncodedPacket(decoder.outputBuffers[index], info.offset, info.size, info.presentationTimeUs, info.flags));
          }
          try {
            decoder.codec.releaseOutputBuffer(index, false);
          } catch(Exception e2) {
            e2.printStackTrace();
          }
          // Flag 4 is BUFFER_FLAG_END_OF_STREAM, the last decoded output.
          if((info.flags & 4) != 0) {
            decoder.audioLogger.getClass();
            decoder.outputEnded = true;
          }
        }
      }
    }
    this.decoder.logger.getClass();
    if(decoder.extractor != null) {
      decoder.extractor.release();
      decoder.extractor = null;
    }
    if(decoder.codec != null) {
      try {
        // Each teardown step has its own try, so a failing flush or stop still lets release run.
        decoder.codec.flush();
      } catch(Exception e22) {
        e22.printStackTrace();
      }
      try {
        decoder.codec.stop();
      } catch(Exception e222) {
        e222.printStackTrace();
      }
      try {
        decoder.codec.release();
      } catch(Exception e2222) {
        e2222.printStackTrace();
      }
      decoder.codec = null;
    }
    decoder.finished = true;
    MediaDecoder monitor = decoder;
    // Notifying under the decoder's lock pairs with the wait in the synchronized awaitStop;
    // because finished is set first, a later caller skips waiting.
    synchronized(monitor) {
      decoder.notifyAll();
    }
    decoder.getClass();
    decoder.logger.getClass();
  }
}
