package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineView;

public abstract class VoiceRecordBinding extends ViewDataBinding {


    // views
    public final android.widget.ProgressBar progressBar;
    public final ConstraintLayout layout;
    public final com.pelvario.live.chat.ui.widgets.recorder.VoiceLineView voiceLine;


    public VoiceRecordBinding(Object _bindingComponent, View _root
    , ProgressBar progressBar, ConstraintLayout layout, VoiceLineView voiceLine) {
        // Zero observed fields, so only explicit invalidation rebinds.
        super(_bindingComponent, _root, 0);

        this.progressBar = progressBar;
        this.layout = layout;
        this.voiceLine = voiceLine;
    }


}
