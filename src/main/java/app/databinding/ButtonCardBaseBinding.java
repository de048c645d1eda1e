package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a button, a card and two text views. There are no observed
 * fields.
 */
public abstract class ButtonCardBaseBinding extends ViewDataBinding {
    public final Button buttonView;
    public final CardView cardActivity;
    public final TextView textView;
    public final TextView textView2;

    public ButtonCardBaseBinding(Object o, View root, Button buttonView, CardView cardActivity, TextView textView, TextView textView2) {
        super(o, root, 0);
        this.buttonView = buttonView;
        this.cardActivity = cardActivity;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
