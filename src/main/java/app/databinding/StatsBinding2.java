/*
 * Abstract binding for four stat TextViews with no observable fields, and subclasses must
 * implement refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding2 extends ViewDataBinding {
    public final TextView mStatOne;
    public final TextView mStatTwo;
    public final TextView mStatThree;
    public final TextView mStatFour;
    /**
     * The four parameters share one type, so a swapped argument still compiles, and the order one
     * to four must be kept.
     */
    public StatsBinding2(Object _bindingComponent, View _root
        , TextView mStatOne
        , TextView mStatTwo
        , TextView mStatThree
        , TextView mStatFour
    ) {
        super(_bindingComponent, _root, 0);
        this.mStatOne = mStatOne;
        this.mStatTwo = mStatTwo;
        this.mStatThree = mStatThree;
        this.mStatFour = mStatFour;
    }
    public abstract void refresh();
}
