/*
 * Binds a discount layout that has no variables; it only locates its views and passes two text
 * views and a linear layout to the base class. Rebinding does nothing beyond clearing mDirtyFlags,
 * so hasPendingBindings is true only between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class DiscountBinding extends HeaderTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DiscountBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 is the ConstraintLayout root, and slots 1 to 4 are filled from the
        // ids registered in the static block.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DiscountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order is slot 3, slot 2, slot 4, which are discount_num, ic_discount and
        // tv_minute.
        super(bindingComponent, root, (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Set to 1 here, then cleared to 0 by executeBindings, which binds nothing.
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
        // No variables exist here, so every id is reported as set and the value is dropped.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.discount_icon, 1);
        sViewsWithIds.put(R.id.ic_discount, 2);
        sViewsWithIds.put(R.id.discount_num, 3);
        sViewsWithIds.put(R.id.tv_minute, 4);
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        // No observable fields are registered, so field-change callbacks never lead to a rebind.
        return false;
    }
}
