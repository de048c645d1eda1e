/*
 * Abstract binding base holding a single text view, built with the root view first and the binding
 * component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding {
    public final TextView textView;

    public SimpleTextBinding2(View _root, TextView textView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
