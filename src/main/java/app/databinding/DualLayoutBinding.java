/*
 * Abstract binding that holds two ConstraintLayout views, left and sendButton, set once by the
 * subclass constructor, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout left;
    public final ConstraintLayout sendButton;

    public DualLayoutBinding(Object component, View root, ConstraintLayout left, ConstraintLayout sendButton) {
        super(component, root, 0);
        this.left = left;
        this.sendButton = sendButton;
    }

}
