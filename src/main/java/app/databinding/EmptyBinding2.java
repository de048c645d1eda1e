/*
 * Abstract binding base holding no views; it passes the root and component up with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding  {
    public EmptyBinding2(View _root, Object _bindingComponent) {
        super( _bindingComponent, _root, 0);
    }
}
