/*
 * Abstract binding base that keeps one Button from its layout and passes the component and root up
 * with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding  {

    public final Button button;

    public ButtonBinding(Object _bindingComponent, View _root, Button button) {
        super( _bindingComponent, _root, 0);
        this.button = button;
    }
}
