/*
 * A compound view that inflates the wave layout into itself and forwards recording updates to two
 * bound children. Amplitude goes to the wave view, while progress and the maximum go to the
 * progress view. Each forwarding call is ignored while the binding is null.
 */
package com.pelvario.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.databinding.VoiceRecordBinding;

public class RecordWaveView extends ConstraintLayout {

    private VoiceRecordBinding dataBinding;
    private int maxProgress;

    public RecordWaveView(Context context) {
        super(context);
        init();
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_recorder_wave, this, true);
    }

    public void onAmplitudeUpdate(double value) {
        if (dataBinding != null) {
            // The amplitude is truncated to an int and capped at 100, with no lower bound: 123.7
            // becomes 100 and 42.9 becomes 42.
            dataBinding.waveView.setAmplitude(Math.min(100, (int) value));
        }
    }

    public void onProgress(int value) {
        if (dataBinding != null) {
            dataBinding.progressView.setProgress(value);
        }
    }
    public void reset() {
        if (dataBinding != null) {
            dataBinding.waveView.reset();
        }
    }
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        if (dataBinding != null) {
            dataBinding.progressView.setMax(maxProgress);
        }
    }
}
