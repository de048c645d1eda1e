/*
 * Abstract binding for a title bar: a FrameLayout root and a TextView, plus a title variable whose
 * setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {
    /**
     * Public and writable, so assigning it directly bypasses setTitle.
     */
    public String title;
    public final FrameLayout rootLayout;
    public final TextView titleView;
    public TitleBinding2(Object _bindingComponent, View _root, FrameLayout rootLayout, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    public abstract void setTitle(String title);

}
