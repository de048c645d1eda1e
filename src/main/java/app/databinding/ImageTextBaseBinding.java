package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holder for an imageView and textView pair, tracking no observable fields.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBaseBinding(Object bindingComponent, View root,
                                ImageView imageView, TextView textView) {
        // Zero local field ids are observed.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
