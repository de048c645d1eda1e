package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a frame whose selected flag and mode are set by subclasses.
 */
public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout frame;

    public FrameBinding2(Object _bindingComponent, View _root, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }

    public abstract void setSelected(boolean selected);

    public boolean selected;

    public abstract void setMode(int mode);

    public int mode;

    /**
     * Position value kept with the binding; it has no setter that triggers a rebind.
     */
    public int index;

    /** The image button of fix_image_item (set by the binding that maps it). */
    public android.widget.ImageView imageView;

    /** Variable 56, the image resource. */
    public void setIconRes(int iconRes) {
        setVariable(56, iconRes);
    }
}
