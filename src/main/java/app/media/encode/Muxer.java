/*
 * Wraps a MediaMuxer that writes one output file shared by several encoders. Each encoder adds its
 * track through addTrack2 before the start, then reports ready through onEncoderReady. Only when
 * every encoder in the set is ready is the muxer started and any waiting threads woken.
 * writeSample drops samples before the start or after stop, and copies video timestamps to the
 * activity's videoLength. stop flags the stop, asks each encoder to end its stream and wakes
 * waiters.
 */
package app.media.encode;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.util.TaggedLogger;

import com.pelvario.live.chat.module.camera.MiCameraActivity;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;

public final class Muxer {

  public final ActivityHandle activity;
  public final HashSet<BaseEncoder> encoders;
  public boolean started;
  public boolean stopRequested;
  public MediaMuxer muxer;
  public final String outputPath;
  public int videoTrackIndex;
  public final TaggedLogger logger;

  public interface ActivityHandle {
  }

  public Muxer(String outputPath, ActivityHandle activity) {
    logger = new TaggedLogger(Muxer.class.getSimpleName());
    encoders = new HashSet<>();
    started = false;
    stopRequested = false;
    videoTrackIndex = -1;
    this.outputPath = outputPath;
    this.activity = activity;
    // Deletes an old output file, removes a plain file occupying the parent path or creates
    // missing parent directories, then opens MediaMuxer. Format 0 is MUXER_OUTPUT_MPEG_4, and an
    // IOException here is only printed, leaving muxer null.
    try {
      File file = new File(outputPath);
      if(file.exists()) {
        file.delete();
      }
      File parent = file.getParentFile();
      if(parent.isFile()) {
        parent.delete();
      } else if(!parent.exists()) {
        parent.mkdirs();
      }
      muxer = new MediaMuxer(outputPath, 0);
    } catch(IOException e) {
      e.printStackTrace();
    }
  }

  public final synchronized boolean isStarted() {
    return started;
  }

  public final synchronized boolean isFinished() {
    return false;
  }

  public final synchronized boolean isStopRequested() {
    return stopRequested;
  }

  /**
   * Tracks may only be added before the start, as MediaMuxer requires. The last video/ track added
   * is the one whose timestamps feed videoLength, and if addTrack throws, 0 is returned.
   */
  public final synchronized int addTrack2(MediaFormat format) {
    int indexOfTrack = 0;
    if(started) {
      throw new IllegalStateException("muxer already started");
    }
    try {
      indexOfTrack = muxer.addTrack(format);
    } catch(Exception e) {
      e.printStackTrace();
    }
    if(format.getString("mime").startsWith("video/")) {
      videoTrackIndex = indexOfTrack;
    }
    return indexOfTrack;
  }

  /**
   * Samples that arrive before every encoder is ready, or after stop, are dropped rather than
   * written.
   */
  public final synchronized void writeSample(int trackIndex, ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo) {
    if(!started) {
      logger.getClass();
    } else if(stopRequested) {
      logger.getClass();
    } else {
      muxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
      if((trackIndex == videoTrackIndex) && (activity != null)) {
        ((MiCameraActivity) activity).videoLength = bufferInfo.presentationTimeUs;
      }
    }
  }

  // Starts the muxer once every registered encoder is ready.
  public final synchronized void onEncoderReady(BaseEncoder encoder) {
    logger.getClass();
    if(started) {
      logger.warn("muxer already started");
      return;
    }
    // Marks this encoder ready (1), then returns early if any registered encoder is not ready yet.
    // With an empty set, the first call starts the muxer at once.
    encoder.state = 1;
    Iterator iter = encoders.iterator();
    while(iter.hasNext()) {
      BaseEncoder e = (BaseEncoder) iter.next();
      if(e.state != 1) {
        return;
      }
    }
    logger.getClass();
    Iterator iter2 = encoders.iterator();
    while(iter2.hasNext()) {
      BaseEncoder e2 = (BaseEncoder) iter2.next();
      // All encoders move to state 2 together as the muxer starts.
      e2.state = 2;
    }
    muxer.start();
    started = true;
    notifyAll();
    if(activity != null) {
      ((MiCameraActivity) activity).videoLength = 0L;
    }
  }

  /**
   * stopRequested is set under the same lock as writeSample, so any write that takes the lock
   * after this call drops its sample.
   */
  public final synchronized void stop() {
    Iterator iter;
    stopRequested = true;
    iter = encoders.iterator();
    while(iter.hasNext()) {
      BaseEncoder e = (BaseEncoder) iter.next();
      e.signalEndOfStream();
    }
    notifyAll();
  }
}
