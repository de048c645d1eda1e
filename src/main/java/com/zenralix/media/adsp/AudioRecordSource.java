/*
 * Supplies audio captured by an AudioRecord to the mixer as a looping source, reading into a
 * reused direct buffer on each onSamples call. One constructor wraps a caller's AudioRecord and
 * marks it attached, so play, stop and onDestroy leave its recording and release to the caller.
 * The other builds its own AudioRecord with the minimum buffer size and starts, stops and releases
 * it itself.
 */
package com.zenralix.media.adsp;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.nio.ByteBuffer;

public class AudioRecordSource extends Source implements EventHandler {
    private ByteBuffer sampleCache;
    private AudioRecord audioRecord;
    private boolean attached;

    public AudioRecordSource(AudioMixer audioMixer, AudioRecord record) {
        super(audioMixer);
        this.audioRecord = record;
        addToMixer(this, record.getSampleRate(),
                record.getChannelCount(),
                (record.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16),
                Integer.MAX_VALUE);
        setLoop(true);
        attached = true;
    }

    public AudioRecordSource(AudioMixer audioMixer, int audioSource, int sampleRateInHz, int channelMask, int audioFormat) {
        super(audioMixer);
        // Any mask other than CHANNEL_IN_MONO counts as two channels, and any format other than
        // 8-bit counts as 16-bit; float is rejected below.
        int channelCount = (channelMask == AudioFormat.CHANNEL_IN_MONO ? 1 : 2);
        int sampleBits = (audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16);
        if (audioFormat == AudioFormat.ENCODING_PCM_FLOAT) {
            throw new IllegalArgumentException("不支持PCM Float");
        }
        int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelMask, audioFormat);
        this.audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelMask, audioFormat, bufferSize);
        addToMixer(this, sampleRateInHz, channelCount, sampleBits, Integer.MAX_VALUE);
        setLoop(true);
    }

    @Override
    public void onDestroy() {
        if (!attached) {
            audioRecord.release();
        }
        sampleCache = null;
    }

    @Override
    public void onRewind() {

    }

    @Override
    public void play() {
        super.play();
        if (!attached) {
            audioRecord.startRecording();
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (!attached) {
            audioRecord.stop();
        }
    }

    @Override
    public ByteBuffer onSamples(int sampleCount) {
        // Gives the bytes for the request, e.g. 2048 samples at 16 bits give 4096; the buffer is
        // reallocated only when it is too small.
        int sampleSize = sampleCount * getBitsPerSample() / 8;
        if (sampleCache == null || sampleCache.capacity() < sampleSize) {
            sampleCache = ByteBuffer.allocateDirect(sampleSize);
        }
        audioRecord.read(sampleCache, sampleSize);
        return sampleCache;
    }
}
