/*
 * Captures mono 16-bit PCM from the microphone at 44.1 kHz on its own urgent-audio thread and
 * hands each chunk to a PacketSink, stamped with a wall-clock presentation time. start() sets the
 * recording flag and launches that thread. The thread waits for the shared Muxer to report
 * started, then reads until stop() clears the flag or reads keep failing. Leaving the read loop
 * sends one zero-length end-of-stream packet, and the AudioRecord is stopped and released in a
 * finally block.
 */
package app.media.encode;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Process;

import app.util.TaggedLogger;
import audio.playback.CodecInputFeeder;

import java.nio.ByteBuffer;

public final class AudioEncoder {

  public final TaggedLogger logger = new TaggedLogger(AudioEncoder.class.getSimpleName());

  public final Muxer muxer;

  public final PacketSink sink;

  public AudioEncoder(Muxer muxer, CodecInputFeeder feeder) {
    this.muxer = muxer;
    sink = feeder;
  }

  public boolean recording = false;

  /**
   * Presentation time in microseconds of the last packet sent; -1 means nothing has been sent yet,
   * so the first packet gets 0.
   */
  public long pts = -1;
  public long lastTimeUs = -1;

  public final synchronized void start() {
    Thread recordThread = new Thread() {
      @Override
      public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        AudioRecord record = null;
        final int SAMPLE_RATE = 44100;
        final int MIN_BUFFER_SIZE = 25 * 1024;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // Example: if the platform minimum is 30000 bytes, it exceeds 25600, so multiple is 29 + 1
        // = 30 and the buffer becomes 30 * 1024 * 2 = 61440 bytes; smaller minimums use 25600.
        if (MIN_BUFFER_SIZE < bufferSize) {
          int multiple = (bufferSize / 1024) + 1;
          bufferSize = multiple * 1024 * 2;
        } else {
          bufferSize = MIN_BUFFER_SIZE;
        }
        try {
          record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
              AudioFormat.ENCODING_PCM_16BIT, bufferSize);
          // A constructed AudioRecord can still be unusable, so an uninitialized one is treated
          // like a constructor failure and the thread exits.
          if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record = null;
          }
        } catch (Exception e) {
          record = null;
        }
        if (record == null) {
          return;
        }
        // Polls every 100 ms until the muxer starts; an interrupt ends the wait, and the recheck
        // below then abandons recording.
        if (!muxer.isStarted()) {
          synchronized (muxer) {
            while (!muxer.isStarted()) {
              try {
                muxer.wait(100);
              } catch (InterruptedException e) {
                break;
              }
            }
          }
          if (!muxer.isStarted()) {
            logger.warn("muxer is not start");
            return;
          }
        }
        try {
          final ByteBuffer audioBuffer = ByteBuffer.allocateDirect(1024);
          record.startRecording();
          int emptyCount = 0;
          while (recording) {
            // briefly takes the lock shared with stop()
            synchronized (AudioEncoder.this) {
            }
            audioBuffer.clear();
            // Reads at most 1024 bytes, the direct buffer's capacity; the same buffer is reused
            // for every packet.
            int read = record.read(audioBuffer, 1024);
            if (read > 0) {
              audioBuffer.position(read);
              audioBuffer.flip();
              // encode
              if (recording) {
                long now = System.nanoTime() / 1_000;
                // Example: chunks read at wall-clock 5,000,000 µs and 5,023,000 µs get pts 0 and
                // 23,000.
                pts = pts == -1 ? 0 : pts + (now - lastTimeUs);
                lastTimeUs = now;
                sink.onSample(new EncodedPacket(read, 0, pts, audioBuffer));
              }
            } else {
              // Non-positive reads count toward a limit of three across the whole session, since
              // successful reads do not reset the counter.
              emptyCount++;
              if (emptyCount >= 3) {
                break;
              }
            }
          }
          long ts = System.nanoTime() / 1_000;
          // The same clock continues, so the end-of-stream marker is timed after the last sample.
          pts = pts == -1 ? 0 : pts + (ts - lastTimeUs);
          lastTimeUs = ts;
          sink.onSample(new EncodedPacket(0, MediaCodec.BUFFER_FLAG_END_OF_STREAM, pts, null));
        } finally {
          record.stop();
          record.release();
        }
      }
    };
    recordThread.setName("AudioRecorder");
    // Set before the thread starts so its loop does not see false and jump straight to end of
    // stream.
    recording = true;
    recordThread.start();
  }

  public final synchronized void stop() {
    // The record thread sees this at its next loop check, after the current read returns, and then
    // sends end of stream.
    recording = false;
    notifyAll();
  }
}
