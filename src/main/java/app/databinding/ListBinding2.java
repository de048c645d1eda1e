/*
 * Abstract binding that holds a recycler view, a text view and a divider view from one layout; the
 * 0 given to ViewDataBinding means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView topLine;
    public final View divider;

    public ListBinding2(Object component, View root, RecyclerView recyclerView, TextView topLine, View divider) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.topLine = topLine;
        this.divider = divider;
    }

}
