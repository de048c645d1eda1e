/*
 * Binds a layout whose only mapped view is a confirm button. No variables are bound, so the single
 * dirty bit only drives hasPendingBindings. The constructor maps two slots, passes the button up
 * and calls invalidateAll, after which the next executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class ConfirmButtonBinding extends ButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ConfirmButtonBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the LinearLayout root, and slot 1 is the button located through
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ConfirmButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // One bit is enough because there are no variables to track separately.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id, ignores the value and reports true either way.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 1);
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        // No local fields are registered, so no field change can request a rebind.
        return false;
    }
}
