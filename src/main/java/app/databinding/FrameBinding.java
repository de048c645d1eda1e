package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame layout with an outside (shadow) view; the 0 passed up means no observable fields are
 * tracked.
 */
public abstract class FrameBinding extends ViewDataBinding  {

    public final FrameLayout container;

    public final View outsideView;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout container, View outsideView) {
        super( _bindingComponent, _root, 0);
        this.container = container;
        this.outsideView = outsideView;
    }
}
