/*
 * Keeps a frame, a list and a text view of one layout in final fields, with no variables and no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView textView;
    public final LinearLayout list;

    /**
     * The views arrive as frame, list, textView, which is a different order from the field
     * declarations.
     */
    public FrameListBinding(View root, FrameLayout frame, LinearLayout list, TextView textView,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.textView = textView;
        this.list = list;
    }

}
