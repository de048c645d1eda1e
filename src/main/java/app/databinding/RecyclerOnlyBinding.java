/*
 * Binds a layout whose root is itself a RecyclerView. The root is passed to ListPageBinding, and
 * afterwards only a dirty flag is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends ListPageBinding {

    public long mDirtyFlags = -1L;

    public RecyclerOnlyBinding(View root, DataBindingComponent bindingComponent) {
        // With one slot and no index map, slot 0 is the root, so the root view and recyclerView
        // are the same object; the cast fails if the root is not a RecyclerView.
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the plain tag that mapBindings read. The keyed tag set next is stored separately
        // by View, so it is not affected.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
