package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

/**
 * Base binding wrapping the custom recycler view; no observed fields.
 */
public abstract class OneRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final CustomOneRecyclerView recyclerView;

    public OneRecyclerBinding(Object bindingComponent, View root, CustomOneRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
