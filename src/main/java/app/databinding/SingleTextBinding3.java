/*
 * Keeps the single TextView of one layout in a final field; no variables or observed fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    public final TextView detail;

    public SingleTextBinding3(Object bindingComponent, View root, TextView detail) {
        super(bindingComponent, root, 0);
        this.detail = detail;
    }

}
