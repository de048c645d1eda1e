/*
 * Base binding that holds four text views for subclasses, each set once in the constructor and
 * kept in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding3 extends ViewDataBinding {

    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    public QuadTextBinding3(Object _bindingComponent, View _root, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
        // Zero observable fields, so no field changes are listened for.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

}
