/*
 * Pushes raw PCM packets into the input of an AudioEncoder2's MediaCodec, splitting each packet
 * across as many input buffers as needed. Timestamps come from the running byte count, so they
 * depend only on how much audio has been fed, not on the packets' own times. An empty packet
 * carrying the end-of-stream flag becomes an empty end-of-stream input buffer.
 */
package audio.playback;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.media.encode.AudioEncoder2;
import app.media.encode.EncodedPacket;
import app.media.encode.PacketSink;

/**
 * @fun PacketSink, 将数据分段送入AudioEncoder的编码器输入缓冲区
 */
public final class CodecInputFeeder implements PacketSink {
    public final AudioEncoder2 output;
    // 已送入的字节数, 用于计算时间戳
    public long bytesQueued = 0;

    public CodecInputFeeder(AudioEncoder2 encoder) {
        output = encoder;
    }

    @Override
    public final void onSample(EncodedPacket packet) {
        ByteBuffer buffer = packet.data;
        final MediaCodec.BufferInfo info = packet.info;

        // nothing to process
        if ((buffer == null || info.size <= 0) && (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
            return;
        }

        // 时间戳(微秒) = 字节数 / (声道数 * 44100 * 2字节)
        long queuedUs = (bytesQueued * 1000L * 1000L) / (output.channelCount * 44100 * 2);
        // This is counted before the state check, so a packet skipped below still pushes later
        // timestamps forward.
        bytesQueued += info.size;

        int i = 0;
        byte[] chunk;

        int offset = info.offset;
        final AudioEncoder2 enc = output;
        // Data is only queued when the encoder state is 2. An empty packet skips this test and
        // goes through in any state.
        if (enc.state == 2 || info.size <= 0) {
            ByteBuffer[] inputBuffers = enc.codec.getInputBuffers();
            if (buffer != null) {
                chunk = new byte[info.size];
                ((Buffer) buffer).position(offset);
                buffer.get(chunk);
            } else {
                chunk = null;
            }
            // This loops until every piece is queued. A timed-out dequeue returns a negative index
            // and is simply retried.
            while (true) {
                // 等待输入缓冲区, 超时10毫秒
                int ret = enc.codec.dequeueInputBuffer(10000L);
                if (ret >= 0) {
                    // 无数据: 送入结束标志
                    if (chunk == null || info.size <= 0) {
                        enc.inputLock.getClass();
                        enc.codec.queueInputBuffer(ret, 0, 0, queuedUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        return;
                    }
                    // 有数据, 每次写入一段
                    ByteBuffer byteBuffer = inputBuffers[ret];
                    ((Buffer) byteBuffer).clear();
                    int fillLen = Math.min(byteBuffer.capacity(), chunk.length - i);
                    byteBuffer.put(chunk, i, fillLen);
                    // Only the last piece keeps the packet's end-of-stream flag. Example: 10,000
                    // bytes into 4,096-byte buffers gives pieces of 4,096, 4,096 and 1,808, and
                    // only the third is flagged.
                    int pieceFlags = (i + fillLen >= chunk.length) ? (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) : 0;
                    // Each piece's time is offset by its byte position in the chunk, converted
                    // with the same formula as queuedUs.
                    enc.codec.queueInputBuffer(ret, 0, fillLen, queuedUs + (long) ((i * 1000L * 1000L) / (enc.channelCount * 44100 * 2)), pieceFlags);
                    i += fillLen;
                    if (i >= chunk.length) {
                        return;
                    }
                }
            }
        }
    }
}
