/*
 * Abstract base holding a nested toolbar binding of type SingleTextBinding; it asks the base class
 * for one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHolderBinding extends ViewDataBinding {
    public final SingleTextBinding toolbar;
    public ToolbarHolderBinding(Object bindingComponent, View _root, SingleTextBinding toolbar) {
        super(bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }
}
