/*
 * Abstract binding base for a row with a container and title and subtitle text views, plus a
 * position value that subclasses set through setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PositionBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    /**
     * The constructor does not set it, so it reads 0 until something assigns it.
     */
    public int position;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setPosition(int i);

    public PositionBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
