/*
 * Abstract binding base that keeps five views as final public fields set once by a subclass
 * constructor: an icon, a retry layout, a frame, a message and a subtitle text. It declares no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBase extends ViewDataBinding {

    public ContainerBase(Object bindingComponent, View root, ImageView iconView, ConstraintLayout retryView, FrameLayout frameLayout, TextView messageView, TextView subtitleView) {
        // The 0 registers no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.retryView = retryView;
        this.frameLayout = frameLayout;
        this.messageView = messageView;
        this.subtitleView = subtitleView;
    }

    public final ImageView iconView;
    public final ConstraintLayout retryView;
    public final FrameLayout frameLayout;
    public final TextView messageView;
    public final TextView subtitleView;

}
