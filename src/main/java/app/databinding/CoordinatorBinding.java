/*
 * Exposes the layout's CoordinatorLayout as a field on a ViewDataBinding with zero observable
 * fields; a subclass supplies the view.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(Object obj, View view, CoordinatorLayout coordinatorLayout) {
        super(obj, view, 0);
        this.coordinatorLayout = coordinatorLayout;
    }
}
