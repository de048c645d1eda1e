/*
 * Declares the abstract binding for a layout with a single TextView, kept as a final field, and no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {

    public final TextView textView;

    public TextBinding2(Object bindingComponent, View root
        , TextView textView
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
