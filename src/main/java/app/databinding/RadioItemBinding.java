/*
 * Abstract base holding a RadioButton and a TextView that a subclass constructor supplies once,
 * with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {



    // views
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView textView;

    public RadioItemBinding(Object _bindingComponent, View _root, android.widget.RadioButton radioButton
        , android.widget.TextView textView
        ) {
        // 0 is the number of observable local fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.textView = textView;
    }
}
