/*
 * Abstract holder storing one text view from an inflated layout, with no observable fields tracked
 * by the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView text;
    public SingleTextBinding2(Object bindingComponent, View root, TextView text
    ) {
        super(bindingComponent, root, 0);
        this.text = text;

    }

}
