/*
 * Abstract binding base that stores six views, handed in by a subclass, as final public fields
 * that callers read directly. It declares no binding variables and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBase extends ViewDataBinding {

    public AvatarItemBase(Object bindingComponent, View root, TextView titleView, View dividerView, RoundedImageView avatarView, ImageView badgeView, TextView nameView, TextView statusView) {
        // The 0 tells the data binding base class that this layout observes no fields, so it
        // registers no field listeners.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.statusView = statusView;
    }

    public final TextView titleView;
    public final View dividerView;
    public final RoundedImageView avatarView;
    public final ImageView badgeView;
    public final TextView nameView;
    public final TextView statusView;

}
