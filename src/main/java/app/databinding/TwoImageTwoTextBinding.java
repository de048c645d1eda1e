/*
 * Holds the views of an item row: an icon image, an arrow image, a left text and a new-badge text,
 * all supplied by a subclass. Passing 0 to the base registers no local observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 两项图片 两个文本 的 item view
 */
public abstract class TwoImageTwoTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView arrow;

    public final TextView leftText;

    public final TextView newBadge;

    public TwoImageTwoTextBinding(Object _bindingComponent, View _root, ImageView icon, ImageView arrow, TextView leftText, TextView newBadge) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.arrow = arrow;
        this.leftText = leftText;
        this.newBadge = newBadge;
    }
}
