package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds seven views from the layout; subclasses pass them in order to the constructor.
 */
public abstract class SkuItemBinding2 extends ViewDataBinding {
    public final View background;
    public final ImageView image;
    public final LinearLayout container;
    public final View divider;
    public final TextView label;
    public final TextView value;
    public final TextView hint;

    public SkuItemBinding2(Object _bindingComponent, View _root, View background, ImageView image,
        LinearLayout container, View divider, TextView label, TextView value, TextView hint) {
        // Zero local observable fields, so no field listeners are created.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.image = image;
        this.container = container;
        this.divider = divider;
        this.label = label;
        this.value = value;
        this.hint = hint;
    }
}
