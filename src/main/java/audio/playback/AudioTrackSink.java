/*
 * Plays decoded audio packets through an AudioTrack at their presentation times. Each onSample
 * blocks while the clock inherited from SyncClock is paused. It then maps the packet's timestamp
 * to wall time relative to the first packet, sleeps until that time, and copies the payload into
 * the track. release stops and frees the track.
 */
package audio.playback;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.media.encode.EncodedPacket;
import app.util.TaggedLogger;

/**
 * @fun PacketSink
 * @desc Audio播放 - AudioTrack
 */
public final class AudioTrackSink extends SyncClock {
    public final boolean enabled;
    /**
     * This is assigned outside this class. While it is null, packets are still paced but not
     * played.
     */
    public AudioTrack audioTrack;
    public final TaggedLogger sinkLogger = new TaggedLogger(AudioTrackSink.class.getSimpleName());

    public AudioTrackSink() {
        this.enabled = true;
    }

    @Override
    public final void onSample(EncodedPacket packet) {
        synchronized (this) {
            // pausedAtUs is -1 while running. A positive value parks the calling thread until
            // resume calls notifyAll.
            if (this.pausedAtUs > 0) {
                try {
                    logger.getClass();
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                logger.getClass();
            }
        }

        long nowUs = System.nanoTime() / 1000L;
        MediaCodec.BufferInfo bufferInfo = packet.info;
        long basePtsUs = this.basePtsUs;
        long wallUs;
        // 第一个包
        if (basePtsUs == -1L) {
            this.basePtsUs = bufferInfo.presentationTimeUs;
            this.wallBaseUs = nowUs;
            wallUs = nowUs;
        } else {
            // Example: the first packet has pts 1,000,000 at wall 5,000,000 µs. A later pts of
            // 1,020,000 then maps to 5,000,000 + 1,020,000 − 1,000,000 = 5,020,000 µs.
            wallUs = (this.wallBaseUs + bufferInfo.presentationTimeUs) - basePtsUs;
        }
        // Continuing the example, if now is 5,005,000 µs this sleeps 15 ms. A late packet gives a
        // negative value and is written without waiting.
        long sleepMs = (wallUs - nowUs) / 1000L;
        if (sleepMs > 0) {
            SystemClock.sleep(sleepMs);
        }

        if (audioTrack == null) {
            sinkLogger.warn("mAudioTrack is null");
            return;
        }
        if (!this.enabled) {
            return;
        }

        ByteBuffer buffer = packet.data;
        bufferInfo = packet.info;
        if (buffer != null && bufferInfo.size > 0) {
            // This copies size bytes starting at offset, and the read moves the source buffer's
            // position.
            byte[] data = new byte[bufferInfo.size];
            ((Buffer) buffer).position(bufferInfo.offset);
            buffer.get(data);
            try {
                // A write error is printed and only this packet is lost. Playback continues with
                // the next one.
                audioTrack.write(data, 0, bufferInfo.size);
            } catch (Exception handleException) {
                handleException.printStackTrace();
            }
        }
    }

    @Override
    public final void release() {
        // A second call finds audioTrack null and does nothing.
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }
}
