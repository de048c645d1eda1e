/*
 * Abstract holder for three text views from one inflated layout, stored in argument order with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;


    public ThreeTextBinding(Object bindingComponent,
                            View root,
                            TextView textOne,
                            TextView textTwo,
                            TextView textThree) {
        // Zero local fields, so the base binding registers no change listeners.
        super(bindingComponent, root, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
