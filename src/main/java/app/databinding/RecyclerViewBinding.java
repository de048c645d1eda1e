/*
 * Binds a layout whose only view is a RecyclerView, with no variables or expressions.
 * executeBindings just clears the flag queued by the constructor's invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends ListBinding  {

    public long mDirtyFlags = -1L;

    public RecyclerViewBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only one slot is mapped and slot 0 is the root, so the root itself must be the
        // RecyclerView or the cast fails.
        super(bindingComponent, root
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // recyclerView is the root here, so this clears the root's layout tag before the binding
        // is stored on it under the dataBinding id.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
