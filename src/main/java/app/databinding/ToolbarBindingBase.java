/*
 * Holds a toolbar layout's root LinearLayout and its Toolbar as final fields for subclasses; the 0
 * passed to the superclass means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.Toolbar;

public abstract  class ToolbarBindingBase extends ViewDataBinding {
    public ToolbarBindingBase(Object _bindingComponent, View _root, final LinearLayout rootLayout, final Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.rootLayout= rootLayout;
        this.toolbar= toolbar;
    }

    public final LinearLayout rootLayout;

    public final Toolbar toolbar;

}
