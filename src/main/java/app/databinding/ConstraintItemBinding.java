/*
 * Binds a layout with no variables whose only mapped view is its ConstraintLayout root.
 * Construction tags the root and requests one rebind. executeBindings only zeroes mDirtyFlags, so
 * after the first pass hasPendingBindings stays false until invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintItemBinding extends BaseLayoutBinding  {

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x1 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ConstraintItemBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table, so the array holds only the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public  final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
