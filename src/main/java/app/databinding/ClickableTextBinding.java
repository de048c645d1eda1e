/*
 * Abstract binding for a text view, an icon and a label view, plus a clickHandler variable.
 * Subclasses must implement setClickHandler, and the constructor stores the three views and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
    // views
    public final TextView textView;
    public final ImageView iconView;
    public final TextView labelView;
    // variables
    public View.OnClickListener clickHandler;

    public ClickableTextBinding(Object _bindingComponent, View _root
        , TextView textView
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
