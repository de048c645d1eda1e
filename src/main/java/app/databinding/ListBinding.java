/*
 * Abstract holder for a layout whose only exposed child is a RecyclerView, stored as passed in;
 * the zero count means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ListBinding(Object bindingComponent,
                       View root,
                       RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
