/*
 * Binds a layout that is only a FrameLayout with nothing bound to it. It collects the root, clears
 * its tag, registers itself on it and keeps one dirty bit for the binding framework.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyFrameBinding extends EmptyBinding2 {
    public long mDirtyFlags;

    public EmptyFrameBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no id map, so only the FrameLayout root is collected.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyFrameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes the root first and the binding component second.
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Cleared again by the next executeBindings, which has nothing else to do.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int index, Object variable) {
        // Returns true for any id even though no variable is stored.
        return true;
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        return false;
    }
}
