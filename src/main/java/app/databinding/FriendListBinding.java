package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.pelvario.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

/**
 * Base binding of the views that the layout binds; the generated subclass fills them in.
 */
public abstract class FriendListBinding extends ViewDataBinding {
    public final SimpleTextBinding2 friendEmptyBinding;
    public final CustomOneRecyclerView orv;

    public FriendListBinding(Object bindingComponent, View root, SimpleTextBinding2 friendEmptyBinding, CustomOneRecyclerView orv) {
        super(bindingComponent, root, 0);
        this.friendEmptyBinding = friendEmptyBinding;
        this.orv = orv;
    }
}
