/*
 * Abstract data-binding base that only passes the root view up and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(View _root, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
    }
}
