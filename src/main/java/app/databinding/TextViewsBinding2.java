/*
 * Abstract binding base that keeps five text views as final fields in the order given; the 0
 * passed up means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding2 extends ViewDataBinding  {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    /**
     * Arguments map one to one from first to fifth, so swapping two of them in a caller swaps the
     * fields without any error.
     */
    public TextViewsBinding2(Object _bindingComponent, View _root, TextView firstText,
        TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super( _bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
