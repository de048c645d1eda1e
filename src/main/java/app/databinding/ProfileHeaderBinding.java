package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the divider, icon, badge and two text views of a header layout; it has no variables.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView icon;
    public final ImageView imageBadge;
    public final TextView textView3;
    public final TextView textView4;

    public ProfileHeaderBinding(Object bindingComponent, View root, View divider, AppCompatImageView icon,
            ImageView imageBadge, TextView textView3, TextView textView4) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.icon = icon;
        this.imageBadge = imageBadge;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

}
