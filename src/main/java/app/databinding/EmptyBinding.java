/*
 * Abstract base binding that passes the root and component up, with zero locally observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    public EmptyBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
