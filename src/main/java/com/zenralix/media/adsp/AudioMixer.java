/*
 * Produces 16-bit sample buffers through a native handle, either directly into caller arrays or on
 * a background thread. start, or process with a null callback, runs a thread that fills pooled
 * MixerOutput buffers while any source is playing. The caller takes them with dequeueOutputBuffer
 * and hands them back with releaseOutputBuffer. process with a callback blocks instead, passing
 * each buffer to the callback until the end marker. While that thread exists the direct process
 * overloads do nothing, and release also releases the sources and destroys the handle.
 */
package com.zenralix.media.adsp;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class AudioMixer {
    private final static String TAG = "AudioMixer";
    private int samplingRate;
    private int channelCount;
    private List<Source> audioSources;
    private ReentrantLock lock;
    /**
     * This is the native mixer handle; release sets it to 0 and skips its teardown when it is
     * already 0, so release and finalize can both run.
     */
    private long handle;
    /**
     * True only while process(callback) is delivering, which makes dequeueOutputBuffer and
     * releaseOutputBuffer do nothing, so outside callers cannot take or return buffers.
     */
    private boolean useMixerCallback;
    /**
     * Both queues are rebuilt by each startMixerThread and set to null by stopMixerThread.
     */
    private LinkedBlockingQueue<MixerOutput> filledBuffers;
    private LinkedBlockingQueue<MixerOutput> freeBuffers;
    private volatile Thread mixerThread;

    /**
     * Holds either a filled buffer or, when built by the no-argument constructor, an end marker
     * with finished set and no array.
     */
    public static class MixerOutput {
        private boolean finished;
        private short[] outputBuffer;

        public short[] getOutputBuffer() {
            return outputBuffer;
        }

        public boolean isFinished() {
            return finished;
        }

        private MixerOutput(int size) {
            outputBuffer = new short[size];
            finished = false;
        }

        private MixerOutput() {
            finished = true;
        }
    }

    public AudioMixer(int samplingRate, int channelCount) {
        this.samplingRate = samplingRate;
        this.channelCount = channelCount;
        this.audioSources = new ArrayList<>();
        this.lock = new ReentrantLock();
        handle = Native.init(samplingRate, channelCount, this);
    }

    private void onLock() {
        lock.lock();
    }

    private void onUnlock() {
        lock.unlock();
    }

    private void startMixerThread(final int sampleCount) {
        filledBuffers = new LinkedBlockingQueue<>();
        freeBuffers = new LinkedBlockingQueue<>();
        // Four buffers circulate, each of sampleCount * channelCount shorts, e.g. 1024 * 2 = 2048;
        // once all four are filled and not returned, the thread waits in take.
        for (int i = 0; i < 4; i++) {
            freeBuffers.add(new MixerOutput(sampleCount * channelCount));
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs while a source is playing; an interrupt from stopMixerThread during
                    // take throws and ends the loop through the catch.
                    while (havePlayingSource() && !Thread.interrupted()) {
                        MixerOutput mixerOutput = freeBuffers.take();
                        Native.processShort(handle, mixerOutput.outputBuffer, 0, sampleCount * channelCount);
                        filledBuffers.offer(mixerOutput);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Queued on every exit, so a consumer waiting on filledBuffers sees finished.
                filledBuffers.offer(new MixerOutput());
                // Cleared here too, so start() and process() work again once the thread has ended on
                // its own.
                mixerThread = null;

                return;
            }
        };

        mixerThread = new Thread(runnable, "MixerThread");
        mixerThread.start();
    }

    private void stopMixerThread() {
        // A local copy, as the thread may clear the field itself while it is stopped here.
        Thread mixerThread = this.mixerThread;
        if (mixerThread != null) {
            mixerThread.interrupt();
            try {
                mixerThread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.mixerThread = null;
        }
        filledBuffers = null;
        freeBuffers = null;
    }

    /**
     * Returns null before any start, after stop, in callback mode or on timeout, and may return
     * the end marker.
     */
    public MixerOutput dequeueOutputBuffer(int timeoutMs) throws InterruptedException {
        LinkedBlockingQueue<MixerOutput> filledBuffers = this.filledBuffers;
        if (filledBuffers == null) {
            return null;
        }

        if (useMixerCallback) {
            return null;
        }

        return filledBuffers.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void finalize() throws Throwable {
        release();
    }

    public int getChannelCount() {
        return channelCount;
    }

    public long getHandle() {
        return handle;
    }

    public ReentrantLock getLock() {
        return lock;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public boolean havePlayingSource() {
        boolean result = false;
        synchronized (audioSources) {
            for (Source source : audioSources) {
                if (source.getState() == Source.State.STATE_PLAYING) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    public void performAddSource(Source source) {
        synchronized (audioSources) {
            audioSources.add(source);
        }
    }

    public void performReleaseSource(Source source) {
        synchronized (audioSources) {
            audioSources.remove(source);
        }
    }

    public void process(Buffer samples, int sampleOffset, int sampleSize) {
        // Byte sizes must hold whole frames of two-byte samples: stereo needs a multiple of 4, so
        // a size of 1026 is dropped.
        if (sampleSize % (channelCount * 2) != 0) {
            return;
        }
        // The running thread owns the handle, so direct calls are ignored.
        if (mixerThread != null) {
            return;
        }
        Native.processBuffer(handle, samples, sampleOffset, sampleSize);
    }

    public void process(byte[] samples, int sampleOffset, int sampleSize) {
        if (sampleSize % (channelCount * 2) != 0) {
            return;
        }
        if (mixerThread != null) {
            return;
        }
        Native.processByte(handle, samples, sampleOffset, sampleSize);
    }

    public void process(short[] samples, int sampleOffset, int sampleSize) {
        if (sampleSize % channelCount != 0) {
            return;
        }
        if (mixerThread != null) {
            return;
        }
        Native.processShort(handle, samples, sampleOffset, sampleSize);
    }

    public void process(AudioMixerCallback callback, int sampleCount) {
        if (mixerThread != null) {
            return;
        }
        if (callback != null) {
            useMixerCallback = true;
            startMixerThread(sampleCount);
            try {
                while (true) {
                    MixerOutput mixerOutput = filledBuffers.take();
                    if (mixerOutput.finished) {
                        break;
                    }
                    callback.onAudioSamples(mixerOutput.outputBuffer);
                    // The array goes back to the pool once the callback returns, so the callback
                    // must copy any samples it keeps.
                    freeBuffers.offer(mixerOutput);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The end marker means the thread has left its loop; this call joins it if the field
            // is still set and drops the queues.
            stopMixerThread();
            useMixerCallback = false;
            callback.onAudioFinished();
        } else {
            startMixerThread(sampleCount);
        }
    }

    public void release() {
        stopMixerThread();
        if (handle != 0) {
            // A copy is iterated, so changes to audioSources during source.release() do not
            // disturb the loop.
            List<Source> releaseList = new ArrayList<>(audioSources);
            for (Source source : releaseList) {
                source.release();
            }
            audioSources.clear();
            Native.destroy(handle);
            handle = 0;
        }
    }

    public void releaseOutputBuffer(MixerOutput outputBuffer) {
        // The end marker has no array and is never pooled; buffers handed back after stop or in
        // callback mode are dropped as well.
        if (outputBuffer.finished) {
            return;
        }
        LinkedBlockingQueue<MixerOutput> freeBuffers = this.freeBuffers;
        if (freeBuffers == null) {
            return;
        }
        if (useMixerCallback) {
            return;
        }
        freeBuffers.offer(outputBuffer);
    }

    public void setMasterGain(double gain) {
        Native.setMasterGain(handle, gain);
    }

    public void start(int sampleCount) {
        process((AudioMixerCallback) null, sampleCount);
    }

    public void stop() {
        if (mixerThread == null) {
            return;
        }
        stopMixerThread();
    }

    public interface AudioMixerCallback {
        void onAudioFinished();
        void onAudioSamples(short[] samples);
    }
}
