/*
 * Abstract binding for a layout with one text label and one action button. It only stores the two
 * views and observes zero fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 文本标签和动作按钮
 */


public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button button;
    public final TextView textView;

    public ButtonTextBinding(Object _bindingComponent, View _root, Button button, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.textView = textView;
    }
}
