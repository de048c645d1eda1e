/*
 * Holds a header's icon and two text views for subclasses. The constructor registers no observed
 * fields (count 0) and stores the title view as leftText and the action view as rightText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView leftText;
    public final TextView rightText;

    public ItemHeaderBinding(Object _bindingComponent, View _root,
            ImageView icon, TextView title, TextView action) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.leftText = title;
        this.rightText = action;
    }
}
