/*
 * Keeps the single ImageView of one layout in a final field; no variables or observed fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final ImageView image;

    public SingleImageBinding(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }

}
