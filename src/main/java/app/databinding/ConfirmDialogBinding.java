/*
 * Binds a LinearLayout dialog with name, description, confirm and cancel texts into the
 * QuadTextBinding2 parent, with no variables. Construction maps the four ids, clears the root tag,
 * registers the binding on the root and raises dirty bit 0x1. The next executeBindings clears that
 * bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class ConfirmDialogBinding extends QuadTextBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public ConfirmDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and the four ids in the order set above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views reach the parent in reverse slot order: cancel 4, confirm 3, description 2, name
        // 1.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this 64-bit write from interleaving with executeBindings clearing the
        // same field.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is accepted and ignored, since nothing here reads a variable.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
