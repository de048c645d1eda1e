/*
 * Counts a voice recording down from 60 seconds in one-second ticks and pushes the elapsed seconds
 * to the chat screen's input container. At the end it tells the input form and the container that
 * time is up. It reaches the screen by casting the recorder's callback to InputStateController,
 * and it leaves the views alone once the fragment's binding is null.
 */
package media;

import android.os.CountDownTimer;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;

import java.util.concurrent.TimeUnit;

import app.databinding.ChatScreenBinding;

import app.fragments.BaseMvvmFragment;

public final class RecordTimer extends CountDownTimer {
    public final VoiceRecorder recorder;

    public RecordTimer(VoiceRecorder recorder) {
        super(60 * 1000L, 1000);
        this.recorder = recorder;
    }

    @Override
    public void onFinish() {
        // The full 60 seconds is reported before the timeout calls.
        if (recorder.callback != null) {
            MiMessageUserFragment.InputStateController controller = (MiMessageUserFragment.InputStateController) recorder.callback;
            ViewDataBinding binding = controller.fragment.binding;
            if (binding != null) {
                ((ChatScreenBinding) binding).inputContainer.onProgress(TimeUnit.MILLISECONDS.toSeconds(60 * 1000L) - 0L);
            }
            MiMessageUserFragment.InputStateController timeOutController = (MiMessageUserFragment.InputStateController) recorder.callback;
            BaseMvvmFragment fragment = timeOutController.fragment;
            ViewDataBinding fragmentBinding = fragment.binding;
            if (fragmentBinding != null) {
                ((ChatScreenBinding) fragmentBinding).inputForm.onTimeOut();
                ((ChatScreenBinding) fragment.binding).inputContainer.onTimeOut();
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining whole seconds are truncated: with 45,300 ms left this gives 45, so progress
        // shows 15 seconds elapsed.
        int elapsedTime = (int) (millisUntilFinished / (1000));
        if (recorder.callback != null) {
            MiMessageUserFragment.InputStateController controller = (MiMessageUserFragment.InputStateController) recorder.callback;
            ViewDataBinding binding = controller.fragment.binding;
            if (binding != null) {
                ((ChatScreenBinding) binding).inputContainer.onProgress(TimeUnit.MILLISECONDS.toSeconds(60 * 1000L) - elapsedTime);
            }
        }
    }

}
