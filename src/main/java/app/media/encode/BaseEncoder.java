/*
 * Base for codec-backed tracks feeding a shared Muxer: each instance adds itself to the muxer's
 * encoder list when constructed, and a subclass's start2() sets up the MediaCodec, as VideoEncoder
 * does before running an OutputDrainer on its own thread. The drainer pulls encoded buffers and
 * registers the track when the output format appears. It then waits for the muxer to start and
 * writes samples after the adjustPresentationTime hook. On end of stream it tears down the codec
 * and marks the encoder finished. The last encoder to finish closes the muxer and then either
 * hands the file to the camera activity or deletes it.
 */
package app.media.encode;

import android.content.Intent;
import android.media.MediaCodec;

import app.util.TaggedLogger;
import com.pelvario.live.chat.module.camera.MiCameraActivity;
import com.pelvario.live.chat.module.camera.MiCameraPreviewActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Iterator;

public abstract class BaseEncoder {

  public final TaggedLogger logger = new TaggedLogger(getClass().getSimpleName());

  /**
   * Starts at 0 and is set to 3 by finish(); the muxer is closed only when every registered
   * encoder is at 3.
   */
  public int state = 0;

  public int trackIndex = -1;

  public MediaCodec codec = null;

  public final Muxer muxer;

  public BaseEncoder(Muxer muxer) {
    this.muxer = muxer;
    // Done under the muxer lock because finish() walks the same list under that lock.
    synchronized (muxer) {
      muxer.encoders.add(this);
    }
  }

  public abstract void start2();

  public void signalEndOfStream() {
  }

  public void adjustPresentationTime(MediaCodec.BufferInfo info) {
  }

  public final class OutputDrainer implements Runnable {
    public ByteBuffer[] outputBuffers = null;
    public MediaCodec.BufferInfo bufferInfo = null;
    public boolean finished = false;

    @Override
    public final void run() {
      outputBuffers = codec.getOutputBuffers();
      bufferInfo = new MediaCodec.BufferInfo();
      while (!finished) {
        int status;
        try {
          // Blocks up to 20000 µs for output; an IllegalStateException is treated the same as no
          // output yet.
          status = codec.dequeueOutputBuffer(bufferInfo, 20000);
        } catch (IllegalStateException e) {
          logger.warn("dequeue output buffer error:" + e.getMessage());
          status = MediaCodec.INFO_TRY_AGAIN_LATER;
        }
        if (status == MediaCodec.INFO_TRY_AGAIN_LATER) {
          synchronized (muxer) {
            // Once the muxer reports finished, this thread waits on the muxer monitor with no
            // timeout until notified.
            if (muxer.isFinished()) {
              try {
                muxer.wait();
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
          }
        } else if (status == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
          // Refetched because indices returned later refer to the new array.
          outputBuffers = codec.getOutputBuffers();
        } else if (status == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
          // The output format must arrive before the muxer starts; a second one afterwards ends
          // this thread with an exception.
          if (muxer.isStarted()) {
            throw new RuntimeException("format changed twice");
          }
          trackIndex = muxer.addTrack2(codec.getOutputFormat());
          muxer.onEncoderReady(BaseEncoder.this);
          if (!muxer.isStarted()) {
            synchronized (muxer) {
              // Waits in 100 ms steps for the muxer to start, or until a stop is requested; if it
              // is still not started, only a warning is logged and draining continues.
              while (!muxer.isStarted() && !muxer.isStopRequested()) {
                try {
                  muxer.wait(100);
                } catch (InterruptedException e) {
                  break;
                }
              }
            }
            if (!muxer.isStarted()) {
              logger.warn("muxer is not start");
            }
          }
        } else if (status < 0) {
          logger.warn("unexpected status:" + status);
        } else {
          ByteBuffer data = outputBuffers[status];
          // Codec config data gets size 0 so it is not written as a sample, but the buffer is
          // still released below.
          if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            bufferInfo.size = 0;
          }
          if (bufferInfo.size != 0) {
            adjustPresentationTime(bufferInfo);
            muxer.writeSample(trackIndex, data, bufferInfo);
          }
          // Released before finish() so the codec has its buffer back before being flushed and
          // stopped.
          codec.releaseOutputBuffer(status, false);
          if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            finish();
          }
        }
      }
    }

    public final void finish() {
      finished = true;

      try {
        // Each teardown step has its own try, so a failed flush or stop does not skip release.
        codec.flush();
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        codec.stop();
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        codec.release();
      } catch (Exception e) {
        e.printStackTrace();
      }

      synchronized (muxer) {
        state = 3;
        if (!muxer.started) {
          muxer.logger.warn("muxer is not start");
        }
        // the muxer is only closed once every encoder has finished
        Iterator iterator = muxer.encoders.iterator();
        while (iterator.hasNext()) {
          if (((BaseEncoder) iterator.next()).state != 3) {
            return;
          }
        }
        // Only the last encoder to reach state 3 gets here, so the underlying muxer is stopped and
        // released once.
        try {
          muxer.muxer.stop();
          muxer.muxer.release();
        } catch (Exception e) {
          e.printStackTrace();
        }
        muxer.started = false;
        Muxer.ActivityHandle callback = muxer.activity;
        if (callback != null) {
          String path = muxer.outputPath;
          MiCameraActivity activity = (MiCameraActivity) callback;
          // Assumes the handle is a MiCameraActivity. Lengths under 1000000 delete the output.
          // Longer ones are stored in the static videoPath and opened in the preview screen with
          // type 2 and request code 2.
          if (activity.videoLength < 1000000L) {
            // recording too short, discard it
            new File(path).delete();
          } else {
            MiCameraActivity.videoPath = path;
            Intent intent = new Intent(activity, MiCameraPreviewActivity.class);
            intent.putExtra("preview_type", 2);
            if (path != null) {
              intent.putExtra("video_path", path);
            }
            activity.startActivityForResult(intent, 2);
          }
        }
      }
    }
  }

}
