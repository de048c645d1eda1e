/*
 * Abstract binding base holding nine views as final fields filled from the constructor: a
 * state-animating button, two linear layouts, an image view and five text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class StateButtonBinding extends ViewDataBinding {
    public final StateAnimatorButton enterOtp;
    public final LinearLayout lin_first;
    public final ImageView imageView2;
    public final TextView textView9;
    public final TextView textView12;
    public final LinearLayout lin_second;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;

    /**
     * Each argument is stored in the field of the same name. Because the superclass gets 0 local
     * fields, nothing here is observed for changes.
     */
    public StateButtonBinding(Object o, View root, StateAnimatorButton enterOtp, LinearLayout lin_first, ImageView imageView2, TextView textView9,
            TextView textView12, LinearLayout lin_second, TextView textView13, TextView textView14, TextView textView15) {
        super(o, root, 0);
        this.enterOtp = enterOtp;
        this.lin_first = lin_first;
        this.imageView2 = imageView2;
        this.textView9 = textView9;
        this.textView12 = textView12;
        this.lin_second = lin_second;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }
}
