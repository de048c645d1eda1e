/*
 * Abstract binding for a LinearLayout container holding a text view and an image view, plus two
 * variable fields, a click listener and a ReplyItem. The constructor stores the views and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.peldario.ReplyItem;

public abstract class LinearClickBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;
    public final TextView textView;
    public final ImageView imageView;
    // variables
    public View.OnClickListener clickHandler;
    public ReplyItem item;

    public LinearClickBinding(Object _bindingComponent, View _root
        , LinearLayout container
        , TextView textView
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
        this.imageView = imageView;
    }
}
