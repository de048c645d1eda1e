/*
 * Binds a ConstraintLayout that contains a RoundedImageView, a OneRecyclerView, four TextViews and
 * an inner ConstraintLayout, and has no variables. mapBindings resolves seven ids into an
 * eight-slot array. The private constructor reorders those slots into the parent's parameters and
 * then tags the root with this binding. The single dirty flag only records that invalidateAll
 * asked for a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class FriendRequestBinding extends RecyclerListBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are positions in the array that mapBindings returns. The constructor casts
        // each slot to the type it expects, so an id that points at a different kind of view fails
        // with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_friend_request_title, 1);
        sViewsWithIds.put(R.id.tv_friend_request_count, 2);
        sViewsWithIds.put(R.id.orv, 3);
        sViewsWithIds.put(R.id.cl_empty, 4);
        sViewsWithIds.put(R.id.iv_friend_logo, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_friend, 7);
    }

    public long dirtyFlags = -1L;

    public FriendRequestBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FriendRequestBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The inner ConstraintLayout in slot 4 goes first and the title in slot 1 goes last,
        // matching the parent's parameter order.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (RoundedImageView) bindings[5],
                (OneRecyclerView) bindings[3], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
