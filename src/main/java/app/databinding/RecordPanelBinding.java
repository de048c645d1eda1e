package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.recorder.RecordWaveView;

/**
 * Base class holding the wave view, the two cards and the container of a record panel.
 */
public abstract class RecordPanelBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CardView panelCard;
    public final CardView recordCard;
    public final RecordWaveView waveView;

    public RecordPanelBinding(Object _bindingComponent, View _root, RecordWaveView waveView, CardView panelCard, ConstraintLayout container, CardView recordCard) {
        // Observes no fields. The constructor only stores the views it is given.
        super(_bindingComponent, _root, 0);
        this.waveView = waveView;
        this.panelCard = panelCard;
        this.container = container;
        this.recordCard = recordCard;
    }
}
