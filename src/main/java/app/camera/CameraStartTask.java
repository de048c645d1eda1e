/*
 * Starts a recording on the preview renderer's recorder. Under the recorder's lock, and only from
 * state 3, it creates a Muxer for the output file and a VideoEncoder sized to the recorder. It
 * then wires audio either from a decoded audio file played through an AudioTrack, or from an
 * AudioEncoder fed by an AudioEncoder2. Finally it starts each encoder the muxer holds and moves
 * the state to 1; ResourceReleaseTask undoes this under the same lock.
 */
package app.camera;

import android.media.AudioTrack;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.pelvario.live.chat.module.camera.MiCameraActivity;

import java.util.HashSet;

import app.media.encode.AudioEncoder;
import app.media.encode.AudioDecoder;
import app.media.encode.DecodeThread;
import app.media.encode.BaseEncoder;
import app.media.encode.EglRenderer2;
import app.media.encode.Muxer;
import app.media.encode.AudioEncoder2;
import app.media.encode.MediaDecoder;
import app.media.encode.VideoEncoder;
import audio.playback.AudioTrackSink;
import audio.playback.CodecInputFeeder;

public final class CameraStartTask implements Runnable {

    public final CameraPreviewRenderer renderer;

    public final String audioPath;
    public final String outputPath;
    public final Muxer.ActivityHandle activity;

    public CameraStartTask(CameraPreviewRenderer renderer, MiCameraActivity activity, String outputPath) {
        this.renderer = renderer;
        this.activity = activity;
        this.audioPath = null;
        this.outputPath = outputPath;
    }

    @Override
    public final void run() {
        EglRenderer2 eglRenderer = renderer.eglRenderer;
        // Set before the lock and before the Muxer is built, because the Muxer constructor reads
        // the handle from the recorder.
        eglRenderer.activityHandle = activity;
        String audioPath = this.audioPath;
        String outputPath = this.outputPath;
        synchronized (eglRenderer) {
            // recording can only start from the stopped state (3)
            if (eglRenderer.state != 3) {
                eglRenderer.logger.warn("state error:" + eglRenderer.state);
            } else {
                Muxer muxer = eglRenderer.muxer = new Muxer(outputPath, eglRenderer.activityHandle);
                eglRenderer.videoEncoder = new VideoEncoder(muxer, eglRenderer.width, eglRenderer.height);
                if (!TextUtils.isEmpty(audioPath)) {
                    AudioDecoder reader = new AudioDecoder(audioPath);
                    eglRenderer.audioDecoder = reader;
                    reader.loop = true;
                    reader.selectAudioTrack();
                    AudioTrackSink sink = new AudioTrackSink();
                    eglRenderer.audioSink = sink;
                    MediaDecoder trackReader = eglRenderer.audioDecoder;
                    // Reads the format of the track chosen by selectAudioTrack, so that call must
                    // come first.
                    MediaFormat trackFormat = trackReader.extractor.getTrackFormat(trackReader.trackIndex);
                    int sampleRate = trackFormat.getInteger("sample-rate");
                    int channelCount = trackFormat.getInteger("channel-count");
                    // 4 and 12 are Android's mono and stereo output channel masks.
                    int channelConfig = channelCount == 1 ? 4 : 12;
                    // Mono gives 1 * 88200 / 100 * 8 = 7056 bytes and stereo gives 2 * 88200 / 100
                    // * 8 = 14112; the division runs before the multiplication by 8.
                    int bufferSize = channelCount * 88200 / 100 * 8;
                    AudioTrack track = new AudioTrack(3, sampleRate, channelConfig, 2, bufferSize, 1);
                    // A failed play is only printed; the track is still attached to the sink
                    // below.
                    try {
                        track.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sink.audioTrack = track;
                    AudioDecoder audioReader = eglRenderer.audioDecoder;
                    audioReader.packetSink = eglRenderer.audioSink;
                    // The decode thread is created only if the decoder's started flag is set;
                    // otherwise the decoder is wired up but not run here.
                    if (audioReader.started) {
                        Thread thread = new DecodeThread(audioReader);
                        thread.setName(audioReader.name);
                        thread.start();
                    }
                } else {
                    AudioEncoder2 source = new AudioEncoder2(eglRenderer.muxer);
                    eglRenderer.audioEncoder = new AudioEncoder(eglRenderer.muxer, new CodecInputFeeder(source));
                    eglRenderer.audioEncoder.start();
                }
                // Each encoder the muxer keeps is started with start2; HashSet iteration gives no
                // fixed order.
                for (BaseEncoder encoder : (HashSet<BaseEncoder>) eglRenderer.muxer.encoders) {
                    encoder.start2();
                }
                // Set last and still under the lock, so another task locking the recorder sees
                // state 1 only after every start2 call has returned.
                eglRenderer.state = 1;
            }
        }
    }
}
