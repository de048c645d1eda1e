/*
 * Decodes the first audio track of a file with MediaExtractor and MediaCodec and hands the decoded
 * bytes to the mixer on request. The constructor selects the track, configures the decoder and
 * turns the start-to-end span into a frame count, and play starts the codec. onSamples fills a
 * reused direct buffer through fetchSamples. fetchSamples copies from the held decoder output
 * buffer and calls updateBuffer to return it and feed input until the next output is ready.
 * resetCodec seeks back to startUs and flushes; it runs on rewind, after the frame count is
 * passed, at end of stream when looping, and on stop.
 */
package com.zenralix.media.adsp;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/*Media decoder source*/
public class MediaDecoderSource extends Source implements EventHandler {
    private MediaExtractor extractor;
    private MediaCodec decoder;
    private MediaFormat inputFormat;
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    private ByteBuffer sampleCache;
    private long startUs = 0;
    private long endUs = 0;
    private long frameCount = 0;
    /**
     * These three fields hold the decoder output buffer being copied from, its index for
     * releaseOutputBuffer, and the info giving its valid offset and size.
     */
    private ByteBuffer cachedOutput;
    private int cachedOutputIndex;
    private MediaCodec.BufferInfo cacheBufferInfo;
    private boolean inputEnd;
    private boolean outputEnd;
    private long currentFrame = 0;

    private void fetchSamples() {
        while (true) {
            // With no output buffer, e.g. after end of stream without looping, sampleCache is left
            // only partly written.
            if (cachedOutput == null) {
                return;
            }
            if (cacheBufferInfo == null) {
                return;
            }

            //剩余写入
            int remainSize = cacheBufferInfo.size - (cachedOutput.position() - cacheBufferInfo.offset);
            // remainSize is the valid bytes not yet copied, size - (position - offset): size 4096,
            // offset 0 and position 1024 leave 3072, capped at what lies before the limit.
            if (remainSize > cachedOutput.remaining()) {
                remainSize = cachedOutput.remaining();
            }
            if (remainSize <= 0) {
                updateBuffer();
            } else {
                int fetchSize = Math.min(remainSize, sampleCache.remaining());
                int limit = cachedOutput.limit();
                // Narrowing the limit makes put copy only fetchSize bytes; a larger source would
                // overflow sampleCache and throw BufferOverflowException.
                cachedOutput.limit(cachedOutput.position() + fetchSize);
                sampleCache.put(cachedOutput);
                cachedOutput.limit(limit);
                // If sampleCache is not full, this output buffer is used up, so the next one is
                // fetched.
                if (!sampleCache.hasRemaining()) {
                    break;
                }
                updateBuffer();
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRewind() {
        resetCodec();
        updateBuffer();
    }

    @Override
    public Buffer onSamples(int sampleCount) {
        // Rewinds once more than frameCount frames have been served: with 44100 frames and 512 per
        // call, the 87th call reaches 44544 and the 88th resets.
        if (currentFrame > frameCount) {
            resetCodec();
            updateBuffer();
        }
        int sampleSize = sampleCount * getBitsPerSample() / 8;
        if (sampleCache == null || sampleCache.capacity() < sampleSize) {
            sampleCache = ByteBuffer.allocateDirect(sampleSize);
        }
        // Position 0 and limit sampleSize make fetchSamples fill exactly this request even when
        // capacity is larger; the buffer is returned with its position after the last byte
        // written.
        sampleCache.position(0);
        sampleCache.limit(sampleSize);
        //填充数据
        fetchSamples();
        currentFrame += sampleCount / getChannelCount();
        return sampleCache;
    }

    @Override
    public void play() {
        super.play();
        decoder.start();
        inputBuffers = decoder.getInputBuffers();
        outputBuffers = decoder.getOutputBuffers();
    }

    @Override
    public void release() {
        super.release();
        if (cachedOutput != null) {
            try {
                decoder.releaseOutputBuffer(cachedOutputIndex, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cachedOutput = null;
            cachedOutputIndex = -1;
        }

        if (decoder != null) {
            try {
                decoder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                decoder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            decoder = null;
        }

        if (extractor != null) {
            try {
                extractor.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            extractor = null;
        }
    }

    private void resetCodec() {
        //重置状态
        inputEnd = false;
        outputEnd = false;
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        if (cachedOutput != null) {
            cachedOutput.position(0);
            try {
                // Returned before flush, after which previously dequeued indices are no longer
                // valid.
                decoder.releaseOutputBuffer(cachedOutputIndex, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cachedOutput = null;
            cachedOutputIndex = -1;
        }
        currentFrame = 0;
        try {
            decoder.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        flush();
    }

    private void updateBuffer() {
        if (cachedOutput != null) {
            cachedOutput.position(0);
            decoder.releaseOutputBuffer(cachedOutputIndex, false);
            cachedOutput = null;
            cachedOutputIndex = -1;
        }

        //获取并解析数据
        while (true) {
            if (inputEnd && outputEnd) {
                break;
            }
            if (!inputEnd) {
                // The 10000 µs timeout waits up to 10 ms; a negative index just means no free
                // input buffer yet.
                int inIndex = decoder.dequeueInputBuffer(10000);
                if (inIndex >= 0) {
                    ByteBuffer inputBuffer = inputBuffers[inIndex];
                    int sampleSize = extractor.readSampleData(inputBuffer, 0);
                    // A negative size means the extractor has no more samples, so an empty
                    // end-of-stream buffer is queued.
                    if (sampleSize < 0) {
                        decoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputEnd = true;
                    } else {
                        decoder.queueInputBuffer(inIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }

            if (!outputEnd) {
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                int outIndex = decoder.dequeueOutputBuffer(bufferInfo, 10000);
                cachedOutputIndex = outIndex;
                if (outIndex >= 0) {
                    cacheBufferInfo = bufferInfo;
                    if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        if (isLoop()) {
                            // Held only so that resetCodec releases this index; decoding then
                            // restarts from startUs.
                            cachedOutput = outputBuffers[cachedOutputIndex];
                            resetCodec();
                            continue;
                        } else {
                            outputEnd = true;
                            //eof
                        }
                    }
                    // Without looping, the end-of-stream buffer is still kept, so any bytes it
                    // carries are copied.
                    cachedOutput = outputBuffers[cachedOutputIndex];
                    break;
                } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    outputBuffers = decoder.getOutputBuffers();
                }
            }
        }
    }

    public MediaDecoderSource(AudioMixer audioMixer, String path) throws IOException {
        this(audioMixer, path, 0, Long.MAX_VALUE);
    }

    public MediaDecoderSource(AudioMixer audioMixer, String path, long startTimeUs, long endTimeUs) throws IOException {
        super(audioMixer);
        extractor = new MediaExtractor();
        extractor.setDataSource(path);
        decoder = null;
        inputFormat = null;
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio/")) {
                extractor.selectTrack(i);
                decoder = MediaCodec.createDecoderByType(mime);
                decoder.configure(format, null, null, 0);
                inputFormat = format;
                break;
            }
        }

        if (decoder == null || inputFormat == null) {
            throw new IOException("不支持的音频文件");
        }

        startUs = Math.max(startTimeUs, 0);
        endUs = Math.max(endTimeUs, 0);
        frameCount = Math.min(inputFormat.getLong(MediaFormat.KEY_DURATION), endTimeUs) - startTimeUs;
        extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        int sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);

        //音频帧
        frameCount = frameCount * sampleRate / 1000000;

        // frameCount = (min(duration, end) - start) µs * rate / 1000000: a 10000000 µs duration,
        // start 2000000 and 44100 Hz give 352800 frames; multiplying first keeps the precision.
        addToMixer(this, sampleRate, inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT), 16, (int)frameCount);
    }

    public long getEndUs() {
        return endUs;
    }

    public long getStartUs() {
        return startUs;
    }

    public void setEndUs(long endUs) {
        this.endUs = endUs;
    }

    public void setStartUs(long startUs) {
        this.startUs = startUs;
        // Seeks at once only when stopped; otherwise the new start applies at the next resetCodec.
        if (getState() == State.STATE_STOPPED) {
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }
    }

    @Override
    public void stop() {
        super.stop();
        resetCodec();
        // After stop, a MediaCodec must be configured again before the next play can start it;
        // sampleCache is rebuilt on the next onSamples.
        decoder.stop();
        decoder.configure(inputFormat, null, null, 0);
        sampleCache = null;
    }
}
