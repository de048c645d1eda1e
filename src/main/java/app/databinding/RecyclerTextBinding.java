package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView and a text view; the layout has no variables.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final TextView textView;

    public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView recycler, TextView textView) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
        this.textView = textView;
    }

}
