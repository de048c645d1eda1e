/*
 * Binds a small layout by passing its root frame and a text view to FrameTextBinding2, after
 * mapBindings collects them by id into a three-slot array. As in the other concrete bindings,
 * dirtyFlags is set on construction and by invalidateAll and cleared by executeBindings, and no
 * variable is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ItemIconBinding extends FrameTextBinding2  {

    /**
     * Maps icon and user_name to slots 1 and 2. With the root at slot 0, this gives the array size
     * 3 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.garrimex.R.id.icon, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.user_name, 2);
    }
    public long dirtyFlags = -1;

    public ItemIconBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ItemIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This parent takes the root view first and the binding component last, the reverse of
        // ChatListBinding's parent.
        super(view, (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , bindingComponent);
        // Clears the root's layout tag after mapBindings has read it. frameLayout is set by the
        // parent constructor, so this line must follow super.
        this.frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
