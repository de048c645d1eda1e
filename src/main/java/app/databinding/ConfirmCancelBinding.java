/*
 * Binds a two-button layout. It finds tv_confirm and tv_cancel by tag and hands them to
 * TwoButtonBinding. Beyond that it tracks only a dirty flag, which invalidateAll sets and
 * executeBindings clears without updating either button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class ConfirmCancelBinding extends TwoButtonBinding {

    /**
     * tv_confirm sits in slot 1 and tv_cancel in slot 2; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.tv_confirm, 1);
        VIEW_INDEXES.put(R.id.tv_cancel, 2);
    }

    public ConfirmCancelBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the LinearLayout root plus the two buttons.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
    }

    // Receives the views found by mapBindings so the lookup runs only once.
    private ConfirmCancelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Cancel (slot 2) is passed before confirm (slot 1) to match TwoButtonBinding's parameter
        // order; swapping them would wire each field to the other button.
        super(bindingComponent, root,
                (Button) bindings[2],
                (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending until the scheduled executeBindings clears the flag.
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
                // Any nonzero flag, including the initial -1, counts as pending.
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
