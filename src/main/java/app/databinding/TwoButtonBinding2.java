package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a confirm/reject pair with two labels. There are no observed fields.
 */
public abstract class TwoButtonBinding2 extends ViewDataBinding {
    public final Button confirm;
    public final Button reject;
    public final TextView textView32;
    public final TextView textView33;

    public TwoButtonBinding2(Object o, View root, Button confirm, Button reject, TextView textView32, TextView textView33) {
        super(o, root, 0);
        this.confirm = confirm;
        this.reject = reject;
        this.textView32 = textView32;
        this.textView33 = textView33;
    }
}
