package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the divider, back icon, confirm icon, confirm text and title of a header layout; it has no variables.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView ivBack;
    public final ImageView ivConfirm;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    public ProfileHeaderBinding(Object bindingComponent, View root, View divider, AppCompatImageView ivBack,
            ImageView ivConfirm, TextView tvConfirm, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

}
