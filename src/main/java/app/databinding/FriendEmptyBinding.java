/*
 * Wraps a layout that includes layout_friend_empty as a child SimpleTextBinding2 in slot 1 and
 * holds a recycler view in slot 2. The binding has no variables of its own. Invalidation, pending
 * checks and each binding pass all reach the child binding. A change in local field 0 sets dirty
 * bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class FriendEmptyBinding extends RecyclerBinding5  {
    /**
     * 3 is the slot count used by mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_friend_empty"};
        // The include sits inside the view at slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.layout_friend_empty});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.orv, 2);
    }

    public FriendEmptyBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private FriendEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (SimpleTextBinding2) bindings[1], (CustomOneRecyclerView) bindings[2]);
        ViewDataBinding included = this.simpleText;
        if (included != null) {
            // Links the child to this binding so its rebind requests go through this parent.
            setContainedBinding(included);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so a full rebind here also rebinds the included
        // layout.
        this.simpleText.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (this.simpleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled. Within it, fieldId 0 sets bit 1 and returns true; any
        // other fieldId returns false.
        if (localFieldId != 0) {
            return false;
        }
        SimpleTextBinding2 childBinding = (SimpleTextBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This pass sets no views of its own; it clears the flags and runs the included binding's
        // pending bindings.
        executeBindingsOn(this.simpleText);
    }
}
