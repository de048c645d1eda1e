/*
 * Abstract binding holding a single OneRecyclerView; the constructor stores it and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    public final OneRecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root
        , OneRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
