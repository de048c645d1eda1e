/*
 * Holds two text views for an item row, set once by a subclass constructor. No local observable
 * fields are registered with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 两个文本的item view
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView textFirst;

    public final TextView textSecond;

    public TwoTextBinding(Object _bindingComponent, View _root, TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
