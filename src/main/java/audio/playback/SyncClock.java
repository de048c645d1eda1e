/*
 * Base for sinks that pace packets against wall time. It holds the first packet's time, that
 * packet's wall time and the pause moment, all -1 until set. resume shifts the wall base by the
 * paused span and wakes threads waiting on this object.
 */
package audio.playback;

import app.media.encode.PacketSink;
import app.util.TaggedLogger;

/**
 * 时间同步
 */
public abstract class SyncClock implements PacketSink {
    public final TaggedLogger logger;
    public long wallBaseUs;
    public long basePtsUs;
    public long pausedAtUs;

    public SyncClock() {
        logger = new TaggedLogger(getClass().getSimpleName());
        basePtsUs = -1L;
        wallBaseUs = -1L;
        pausedAtUs = -1L;
    }

    public final synchronized void resume() {
        if (pausedAtUs == -1) {
            return;
        }

        if (wallBaseUs != -1) {
            // 顺延暂停的时长
            wallBaseUs += System.nanoTime() / 1000L - pausedAtUs;
        }

        pausedAtUs = -1;
        notifyAll();
    }

    /** Frees the output this clock paces. */
    public abstract void release();
}
