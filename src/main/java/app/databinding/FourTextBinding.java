/*
 * Abstract holder for four text views from one inflated layout; the constructor stores each view
 * as given and no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    public FourTextBinding(Object bindingComponent, View root, TextView textOne, TextView textTwo,
            TextView textThree, TextView textFour) {
        super(bindingComponent, root, 0);
        // Fields follow argument position, so the first text view passed becomes textOne and the
        // fourth becomes textFour.
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
