/*
 * Holds the views of a dialog: a button, a title, a message and an action text. The subclass
 * passes them up with zero observable fields, and this class has no variables or binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {

    public final Button button;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView actionView;

    public DialogActionBinding(Object obj, View view, Button button,
                               TextView titleView, TextView messageView, TextView actionView) {
        super(obj, view, 0);
        this.button = button;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
    }
}
