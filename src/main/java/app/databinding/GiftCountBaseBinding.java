package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class GiftCountBaseBinding extends ViewDataBinding {
    public final ImageView ivGift;
    public final TextView tvCount;

    public GiftCountBaseBinding(Object bindingComponent, View root, ImageView ivGift, TextView tvCount) {
        super(bindingComponent, root, 0);
        this.ivGift = ivGift;
        this.tvCount = tvCount;
    }
}
