package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holder for an icon and title pair, tracking no observable fields.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;

    public ImageTextBaseBinding(Object bindingComponent, View root,
                                ImageView icon, TextView title) {
        // Zero local field ids are observed.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }
}
