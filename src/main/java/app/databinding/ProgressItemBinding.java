package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a progress row with a bar, two texts and their container; no observed fields.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView descText;

    public final LinearLayout container;

    public ProgressItemBinding(Object bindingComponent,
                               View root,
                               ProgressBar progressBar,
                               TextView titleText,
                               TextView descText,
                               LinearLayout container) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.descText = descText;
        this.container = container;
    }
}
