/*
 * Abstract binding that holds only a OneRecyclerView from its layout, passed in by the subclass
 * constructor and fixed from then on.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final OneRecyclerView recyclerView;

    public RecyclerListBinding(Object component, View root, OneRecyclerView recyclerView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }
}
