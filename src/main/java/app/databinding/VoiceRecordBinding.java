/*
 * Abstract base that holds three views of an inflated layout (a ProgressBar, a ConstraintLayout
 * and a VoiceLineView) and declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineView;

public abstract class VoiceRecordBinding extends ViewDataBinding {


    // views
    public final android.widget.ProgressBar progressView;
    public final ConstraintLayout layout;
    public final com.pelvario.live.chat.ui.widgets.recorder.VoiceLineView waveView;


    public VoiceRecordBinding(Object _bindingComponent, View _root
    , ProgressBar progressView, ConstraintLayout layout, VoiceLineView waveView) {
        // Passing 0 tells the library that no observable fields are watched.
        super(_bindingComponent, _root, 0);

        this.progressView = progressView;
        this.layout = layout;
        this.waveView = waveView;
    }


}
