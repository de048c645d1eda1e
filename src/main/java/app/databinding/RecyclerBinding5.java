/*
 * Declares the abstract binding for a layout with an included SimpleTextBinding2 and a
 * CustomOneRecyclerView, both kept as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    public final SimpleTextBinding2 simpleText;
    public final CustomOneRecyclerView recyclerView;

    public RecyclerBinding5(Object bindingComponent, View root
        , SimpleTextBinding2 simpleText
        , CustomOneRecyclerView recyclerView
        ) {
        // The 1 reserves one observed local field in the base class.
        super(bindingComponent, root, 1);
        this.simpleText = simpleText;
        this.recyclerView = recyclerView;
    }
}
