package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image and three text labels. The field order follows the constructor, and
 * there are no observed fields.
 */
public abstract class PermissionTextBinding extends ViewDataBinding {
    public final ImageView imageView3;
    public final TextView permissionLabel;
    public final TextView permissionTitle;
    public final TextView textView2;

    public PermissionTextBinding(Object o, View root, ImageView imageView3, TextView permissionLabel, TextView permissionTitle, TextView textView2) {
        super(o, root, 0);
        this.imageView3 = imageView3;
        this.permissionLabel = permissionLabel;
        this.permissionTitle = permissionTitle;
        this.textView2 = textView2;
    }
}
