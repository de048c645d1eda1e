/*
 * Holds three stacked FrameLayouts and two TextViews as final fields, set by a constructor that
 * passes the root to ViewDataBinding with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTopFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameMiddle;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final TextView textBottom;

    /**
     * The three FrameLayouts and then the two TextViews are assigned by position, so swapping
     * same-typed arguments swaps the fields without a compile error.
     */
    public AbstractTopFrameBinding(Object bindingComponent, View root,
                                   FrameLayout frameTop, FrameLayout frameMiddle, FrameLayout frameBottom, TextView textTop, TextView textBottom) {
        super(bindingComponent, root, 0);
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.textTop = textTop;
        this.textBottom = textBottom;
    }
}
