package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image and three text labels. The field order follows the constructor, and
 * there are no observed fields.
 */
public abstract class ThreeTextBinding5 extends ViewDataBinding {
    public final ImageView closeView;
    public final TextView bodyView;
    public final TextView titleView;
    public final TextView actionView;

    public ThreeTextBinding5(Object o, View root, ImageView closeView, TextView bodyView, TextView titleView, TextView actionView) {
        super(o, root, 0);
        this.closeView = closeView;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.actionView = actionView;
    }
}
