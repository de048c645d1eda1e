/*
 * Abstract binding for a stats item with value, label and title texts and an icon inside a
 * ConstraintLayout. It stores the views and declares an int index variable whose setter subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatsItemBinding extends ViewDataBinding {
    /**
     * index is public and not final, so assigning it directly bypasses setIndex.
     */
    public int index;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView titleText;
    public final ImageView iconView;
    public StatsItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView valueText, TextView labelText, TextView titleText, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.titleText = titleText;
        this.iconView = iconView;
    }
    public abstract void setIndex(int index);

}
