/*
 * Holds a divider view, a right icon, a container, a left view, a hint and left and right texts
 * for subclasses that map a SKU row's views. The constructor assigns them once, in parameter
 * order, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SkuItemBinding2 extends ViewDataBinding {
    public final View line;
    public final ImageView rightIcon;
    public final LinearLayout container;
    /**
     * leftIcon is typed View rather than ImageView, so any view can fill that slot.
     */
    public final View leftIcon;
    public final TextView hintText;
    public final TextView leftText;
    public final TextView rightText;

    public SkuItemBinding2(Object _bindingComponent, View _root, View line, ImageView rightIcon,
        LinearLayout container, View leftIcon, TextView hintText, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.rightIcon = rightIcon;
        this.container = container;
        this.leftIcon = leftIcon;
        this.hintText = hintText;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
