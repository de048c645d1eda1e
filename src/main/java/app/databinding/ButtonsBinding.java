/*
 * Abstract binding holder for a layout with two buttons, an icon, a label and a container. A
 * concrete subclass passes the views into the constructor in order and implements
 * setClickListener, which stores a listener in the mutable clickListener field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    public final Button button;

    public final ImageView icon;

    public final Button secondButton;

    public final ConstraintLayout container;

    public final TextView label;

    public View.OnClickListener clickListener;

    public ButtonsBinding(Object obj, View view, Button button2, ImageView imageView, Button button3, ConstraintLayout constraintLayout, TextView textView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.button = button2;
        this.icon = imageView;
        this.secondButton = button3;
        this.container = constraintLayout;
        this.label = textView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
