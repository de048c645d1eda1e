/*
 * Base binding that exposes two text views, fixed at construction, to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView textFirst;
    public final TextView textSecond;

    public DualTextBinding(Object _bindingComponent, View _root, TextView textFirst, TextView textSecond) {
        // Zero observable fields, so no field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
