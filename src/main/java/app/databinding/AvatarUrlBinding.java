/*
 * Abstract holder for a layout with two image views, an avatar and a badge, plus a public URL slot
 * that subclasses fill in through setAvatarUrl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarUrlBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final ImageView badge;
    public AvatarUrlBinding(Object bindingComponent, View root, ImageView avatar, ImageView badge
    ) {
        // Zero means the base binding watches no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.avatar = avatar;

        this.badge = badge;
    }

    public abstract void setAvatarUrl(@Nullable String avatarUrl);

    public String avatarUrl;
}
