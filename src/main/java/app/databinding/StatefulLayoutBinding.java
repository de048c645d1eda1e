/*
 * Declares the abstract binding for a layout with a LinearLayout container and a content view. It
 * also holds a CancelListener variable, which subclasses set through setCancelListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.listeners.CancelListener;

public abstract class StatefulLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final View contentView;
    public CancelListener cancelListener;

    public StatefulLayoutBinding(Object bindingComponent, View root
        , LinearLayout container
        , View contentView
        ) {
        // Zero observed local fields; the listener is kept as a plain variable.
        super(bindingComponent, root, 0);
        this.container = container;
        this.contentView = contentView;
    }
    public abstract void setCancelListener(CancelListener cancelListener);
}
