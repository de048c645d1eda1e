/*
 * Abstract base binding that holds three text views as public final fields, set once by the
 * constructor, with no locally observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {

    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    /**
     * The argument order differs from other bases here: the component comes before the root.
     */
    public ThreeTextBinding3(Object bindingComponent, View root, TextView text1, TextView text2, TextView text3) {
        super(bindingComponent, root, 0);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
