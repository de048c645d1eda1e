/*
 * Abstract data-binding holder that keeps final references to a dialog's divider, title, confirm
 * button and message views; the super call passes 0 because no observable local fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonDialogBinding extends ViewDataBinding {


    public final View divider;

    public final TextView title;

    public final Button confirmButton;

    public final TextView message;


    public ButtonDialogBinding(Object bindingComponent, View root, View divider, TextView title, Button confirmButton, TextView message) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.title = title;
        this.confirmButton = confirmButton;
        this.message = message;
    }

}
