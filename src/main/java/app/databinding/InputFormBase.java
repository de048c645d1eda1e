/*
 * Abstract binding base for a form with a text input, submit and cancel controls and several
 * labels. It stores nine views as final public fields, leaves the click listener setter to
 * subclasses, and declares a shared listener field for them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBase extends ViewDataBinding {

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * This field is neither final nor set here, so it stays null until something assigns it.
     */
    public View.OnClickListener mListener;

    public InputFormBase(Object bindingComponent, View root, TextView cancelBtn, TextView comment, View line, View lineV, EditText message, CardView submitBtn, TextView title, TextView name, TextView confirm) {
        super(bindingComponent, root, 0);
        this.cancelBtn = cancelBtn;
        this.comment = comment;
        this.line = line;
        this.lineV = lineV;
        this.message = message;
        this.submitBtn = submitBtn;
        this.title = title;
        this.name = name;
        this.confirm = confirm;
    }

    public final TextView cancelBtn;
    public final TextView comment;
    public final View line;
    public final View lineV;
    public final EditText message;
    public final CardView submitBtn;
    public final TextView title;
    public final TextView name;
    public final TextView confirm;

}
