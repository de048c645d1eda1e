package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.recorder.RecordWaveView;

/**
 * Base class holding the wave progress view, the cancel button and tip cards and the container of a record panel.
 */
public abstract class RecordPanelBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CardView recordButton;
    public final CardView recordTip;
    public final RecordWaveView progressBar;

    public RecordPanelBinding(Object _bindingComponent, View _root, RecordWaveView progressBar, CardView recordButton, ConstraintLayout container, CardView recordTip) {
        // Observes no fields. The constructor only stores the views it is given.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.recordButton = recordButton;
        this.container = container;
        this.recordTip = recordTip;
    }
}
