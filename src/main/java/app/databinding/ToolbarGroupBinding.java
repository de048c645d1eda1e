/*
 * Binds a layout with a Toolbar and an ll_group LinearLayout under a LinearLayout root and passes
 * both to ToolbarBindingBase. Without variables or observed fields, executeBindings only clears
 * the one dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.Toolbar;

public final class ToolbarGroupBinding extends ToolbarBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // toolbar in slot 1 and ll_group in slot 2 must match the casts in the constructor; slot 0
        // is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.ll_group, 2);
    }

    public ToolbarGroupBinding(View view, DataBindingComponent dataBindingComponent) {
        // 3 slots: the root plus the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views collected by mapBindings, indexed as in sViewsWithIds
    private ToolbarGroupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[2], (Toolbar) objArr[1]);
        // All bits stay set until invalidateAll narrows them to bit 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        // Lets the library find this binding from the root view.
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
