/*
 * Base binding that holds a frame layout and three text views for subclasses, each set once at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding2 extends ViewDataBinding {

    public final FrameLayout layout;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;

    public TripleTextBinding2(Object _bindingComponent, View _root, FrameLayout layout, TextView textFirst, TextView textSecond, TextView textThird) {
        // No observable fields are tracked, so no field listeners are registered.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

}
