/*
 * Keeps a FrameLayout and a TextView from an inflated layout on a ViewDataBinding with zero
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final TextView textView;

    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last, and reorders them for super.
     */
    public FrameTextBinding2(View _root, FrameLayout frameLayout, TextView textView,
                             Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
