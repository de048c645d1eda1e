/*
 * Holds an image view and an overlay image view that a subclass supplies, and registers no local
 * observable fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * 双图片的item binding
 */
public abstract class DualImageBinding2 extends ViewDataBinding {

    public final ImageView image;

    public final ImageView overlay;

    public DualImageBinding2(Object _bindingComponent, View _root, ImageView image, ImageView overlay) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.overlay = overlay;
    }
}
