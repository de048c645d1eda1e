/*
 * Abstract data-binding base that keeps a button and a text view from an inflated layout as final
 * fields and tells the superclass it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    public final Button button;
    public final TextView text;

    public ButtonTextBaseBinding(Object bindingComponent, View root,
                                 Button button, TextView text) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.text = text;
    }
}
