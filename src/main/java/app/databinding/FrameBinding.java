package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame layout with a divider view; the 0 passed up means no observable fields are
 * tracked.
 */
public abstract class FrameBinding extends ViewDataBinding  {

    public final FrameLayout frameLayout;

    public final View divider;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, View divider) {
        super( _bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.divider = divider;
    }
}
