/*
 * Records a voice message with MediaRecorder and enforces its 60-second limit through RecordTimer.
 * startRecording stores the fragment's InputStateController as both callback and listener, and the
 * timer and onError later cast these back to reach the chat screen. onError discards the file,
 * stops everything and hides the record overlay. stopRecording cancels the timer, stops and
 * releases the recorder, and disposes session.
 */
package media;

import android.media.MediaRecorder;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;

import java.io.File;


import io.reactivex.disposables.Disposable;

import app.databinding.ChatScreenBinding;

public final class VoiceRecorder implements MediaRecorder.OnErrorListener {

    public RecordTimer timer;
    public MediaRecorder recorder;
    public String fileName;
    public Disposable session;
    /**
     * Set only after start succeeds, so a failed start does not update it.
     */
    public long startTime = -1;
    public RecordCallback callback;
    public AudioListener listener;

    /**
     * Records from the microphone as AAC into a new file in the app files directory (fileName is
     * relative to it), notes the start time and starts the 60 s countdown; a recorder that can't
     * start is handled as a recorder error.
     */
    public void startRecording(MiMessageUserFragment.InputStateController controller) {
        callback = controller;
        listener = controller;
        fileName = "voice_" + System.currentTimeMillis() + ".aac";
        recorder = new MediaRecorder();
        // The error listener is set before configuring, so errors raised later also reach onError.
        recorder.setOnErrorListener(this);
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, then prepare
            // and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(new File(App.instance.getFilesDir(), fileName).getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // fileName is already set, so onError can delete any partial file, and returning here
            // skips the timer.
            onError(recorder, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 0);
            return;
        }
        startTime = System.currentTimeMillis();
        timer = new RecordTimer(this);
        timer.start();
    }

    @Override
    public void onError(MediaRecorder arg0, int arg1, int arg2) {
        // The file is found by the same name under the files directory that startRecording wrote
        // to.
        File file = new File(App.instance.getFilesDir(), fileName);
        if (file.exists()) {
            //noinspection all
            file.delete();
        }
        stopRecording();
        if (listener != null) {
            MiMessageUserFragment.InputStateController controller = (MiMessageUserFragment.InputStateController) listener;
            ViewDataBinding binding = controller.fragment.binding;
            if (binding != null) {
                ((ChatScreenBinding) binding).recordOverlay.setVisibility(View.GONE);
            }
        }
    }

    public void stopRecording() {
        try {
            if (timer != null) {
                timer.cancel();
            }
            if (recorder != null) {
                // stop is guarded on its own, so release still runs when stop throws.
                try {
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                recorder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // session is disposed in finally, so it ends even if cancelling or releasing fails.
            if (session != null) {
                session.dispose();
            }
        }
    }

    /**
     * Result of one recording: code (0 done, -1 too short), duration in ms, file path and whether
     * it may be sent.
     */
    public static final class RecordResult {
        public final long duration;
        public final String path;
        public final int code;
        public final boolean success;

        public RecordResult(int code, long duration, String path, boolean success) {
            this.duration = duration;
            this.path = path;
            this.code = code;
            this.success = success;
        }
    }
}
