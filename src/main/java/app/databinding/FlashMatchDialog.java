package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the load_item binding: an image URL and a label, with the root as the only view.
 */
public abstract class FlashMatchDialog extends ViewDataBinding {
    public String mLabel;
    public String mImageUrl;

    public FlashMatchDialog(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
