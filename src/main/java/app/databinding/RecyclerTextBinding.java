/*
 * Keeps a recycler view and a title text view of one layout in final fields. The constructor
 * passes 0 observed fields to ViewDataBinding, and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
