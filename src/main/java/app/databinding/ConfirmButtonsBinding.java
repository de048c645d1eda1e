/*
 * Holds one Button and two TextViews for subclasses that map a layout's views. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonsBinding extends ViewDataBinding {
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;

    public ConfirmButtonsBinding(Object _bindingComponent, View _root, Button button,
        TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
