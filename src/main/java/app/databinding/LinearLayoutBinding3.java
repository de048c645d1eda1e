/*
 * Binds a layout whose only mapped view is its LinearLayout root, which is passed to
 * LinearLayoutBinding2 as the container. With no variables or observed fields, its dirty-flag
 * methods track a single invalidation bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearLayoutBinding3 extends LinearLayoutBinding2 {
    public long mDirtyFlags;

    public LinearLayoutBinding3(View view, DataBindingComponent dataBindingComponent) {
        // With no id map and one slot, mapBindings returns just the root view at index 0.
        super(dataBindingComponent, view,
                (LinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // All bits stay set until invalidateAll narrows them to bit 1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
