/*
 * Binds a confirm layout whose only kept view, tv_confirm at slot 1, is handed to the superclass;
 * the constructor tags the root with this binding and invalidateAll schedules a rebind. No
 * variables or observed fields are used: setVariable returns true for any id without storing the
 * value, and executeBindings just clears the dirty flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class ConfirmBinding2 extends LabelBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 1);
    }

    public long mDirtyFlags = -1L;

    public ConfirmBinding2(View root, DataBindingComponent bindingComponent) {
        // Two slots: slot 0 for the root LinearLayout and slot 1 for tv_confirm.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private ConfirmBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        LinearLayout l = (LinearLayout) bindings[0];
        l.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (ConfirmBinding2.this) {
            // Setting the flag to 1 makes hasPendingBindings report true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ConfirmBinding2.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (ConfirmBinding2.this) {
            mDirtyFlags = 0;
        }
    }
}
