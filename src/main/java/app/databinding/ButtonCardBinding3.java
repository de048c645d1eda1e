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
public abstract class ButtonCardBinding3 extends ViewDataBinding {
    public final Button actionButton;
    public final CardView mCardView;
    public final TextView textView;
    public final TextView messageText;

    public ButtonCardBinding3(Object o, View root, Button actionButton, CardView mCardView, TextView textView, TextView messageText) {
        super(o, root, 0);
        this.actionButton = actionButton;
        this.mCardView = mCardView;
        this.textView = textView;
        this.messageText = messageText;
    }
}
