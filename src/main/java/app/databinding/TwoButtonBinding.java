/*
 * Abstract base binding that holds a cancel button and an OK button as public final fields, set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final Button btCancel;
    public final Button btOk;

    public TwoButtonBinding(Object bindingComponent, View root, Button btCancel, Button btOk) {
        super(bindingComponent, root, 0);
        this.btCancel = btCancel;
        this.btOk = btOk;
    }
}
