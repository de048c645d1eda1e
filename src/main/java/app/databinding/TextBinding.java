/*
 * Abstract binding holder for a layout with one text view; it also keeps the root view in its own
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;
    /** The layout's root view (getRoot()). */
    public final View root;

    public TextBinding(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
        this.root = view;
    }
}
