/*
 * Keeps two text views of one layout in final fields, assigned once in the constructor. Passing 0
 * to ViewDataBinding means no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {
    public final TextView textActive;
    public final TextView textView2;

    public TwoTextViewBinding(Object bindingComponent, View root, TextView textActive, TextView textView2) {
        super(bindingComponent, root, 0);
        this.textActive = textActive;
        this.textView2 = textView2;
    }

}
