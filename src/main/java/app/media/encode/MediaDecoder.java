/*
 * Base for a file-backed decoder built on MediaExtractor and MediaCodec. The constructor opens the
 * extractor on a path; a subclass must then create the codec, cache the buffer arrays, select a
 * track and set started. feedInput is called repeatedly from a decode loop and copies one sample
 * into a codec input buffer with a rebased timestamp. At the end of the file it either loops or
 * signals end of stream. awaitStop lets another thread request a stop and block until the decode
 * loop sets finished and notifies.
 */
package app.media.encode;

import android.media.MediaCodec;
import android.media.MediaExtractor;

import app.util.TaggedLogger;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class MediaDecoder {
  public MediaExtractor extractor;
  public MediaCodec codec;
  public final TaggedLogger logger;
  public ByteBuffer[] inputBuffers;
  public ByteBuffer[] outputBuffers;
  public boolean started;
  public boolean loop;
  public boolean finished;
  public int trackIndex;
  public boolean inputEnded;
  public boolean outputEnded;
  public boolean stopRequested;
  public String name;
  public PacketSink packetSink;
  public long previousSampleTime;
  public long startTimeUs;
  public long lastPresentationTime;

  public MediaDecoder(String path) {
    logger = new TaggedLogger(getClass().getSimpleName());
    name = "MediaDecoder";
    started = false;
    trackIndex = -1;
    inputEnded = false;
    outputEnded = false;
    // -1 means no sample has been read yet, so feedInput stamps the first input at time 0.
    previousSampleTime = -1;
    lastPresentationTime = -1;
    startTimeUs = -1;
    loop = false;
    stopRequested = false;
    finished = false;
    extractor = new MediaExtractor();
    try {
      extractor.setDataSource(path);
    } catch(IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Synchronized on the decoder, the same lock awaitStop uses to set stopRequested, so the flag is
   * checked and cleared under that lock.
   */
  public final synchronized void feedInput() {
    PacketSink sink;
    // A pending stop ends input and output together and pushes an empty end-of-stream packet
    // stamped with the last timestamp, so the sink still sees end of stream.
    if(stopRequested) {
      logger.getClass();
      stopRequested = false;
      inputEnded = true;
      outputEnded = true;
      sink = packetSink;
      if(sink != null) {
        sink.onSample(new EncodedPacket(0, MediaCodec.BUFFER_FLAG_END_OF_STREAM, lastPresentationTime, null));
      }
    }
    if(!inputEnded) {
      int inputBufferId = -1;
      try {
        inputBufferId = codec.dequeueInputBuffer(10000L);
      } catch(Exception e) {
        e.printStackTrace();
      }
      if(inputBufferId >= 0) {
        ByteBuffer inputBuffer = inputBuffers[inputBufferId];
        int sampleSize = extractor.readSampleData(inputBuffer, 0);
        long presentationTimeUs = extractor.getSampleTime();
        // Output times continue across loops: each input time is the last output time plus the
        // source delta. For samples at 0, 23000 and 46000 µs the outputs are 0, 23000 and 46000.
        // After looping back to 0, the sample at 0 gets 0 - 0 + 46000 = 46000 and the one at 23000
        // gets 69000.
        long timeUs = 0;
        if(previousSampleTime != -1) {
          if(presentationTimeUs >= 0) {
            timeUs = presentationTimeUs - previousSampleTime + lastPresentationTime;
          } else {
            timeUs = lastPresentationTime;
          }
        }
        if(sampleSize >= 0) {
          codec.queueInputBuffer(inputBufferId, 0, sampleSize, timeUs, 0);
          extractor.advance();
          previousSampleTime = presentationTimeUs;
        } else {
          int flags;
          // Looping queues an empty buffer without the end-of-stream flag so the codec keeps
          // running. It resets previousSampleTime to the seek target's time so the timeline
          // continues from lastPresentationTime.
          if(loop) {
            extractor.seekTo((startTimeUs > 0) ? startTimeUs : 0, 2);
            previousSampleTime = extractor.getSampleTime();
            logger.getClass();
            flags = 0;
          } else {
            inputEnded = true;
            flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
          }
          codec.queueInputBuffer(inputBufferId, 0, 0, timeUs, flags);
        }
        lastPresentationTime = timeUs;
      }
    }
  }

  /**
   * Blocks only if the decoder was started and has not finished, and the wait ends at
   * DecodeThread's notifyAll. An interrupt ends the wait early, and its exception is only printed.
   */
  public final synchronized void awaitStop() {
    logger.getClass();
    try {
      if(started) {
        stopRequested = true;
        if(!finished) {
          wait();
        }
      } else {
        logger.getClass();
      }
    } catch(InterruptedException e) {
      e.printStackTrace();
    }
  }
}
