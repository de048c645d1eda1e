/*
 * Looks up the three tagged views of an empty-state layout inside a FrameLayout root. It gives
 * only the description text to AbstractTitleBinding, then tracks a dirty flag alone. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class EmptyStateBinding extends AbstractTitleBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The ids take slots 1 to 3 in the bindings array, leaving slot 0 for the root.
        VIEW_INDEXES.put(R.id.no_data, 1);
        VIEW_INDEXES.put(R.id.iv_empty, 2);
        VIEW_INDEXES.put(R.id.tv_empty_desc, 3);
    }

    public EmptyStateBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root, no_data, iv_empty and tv_empty_desc.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    // Receives the views found by mapBindings so the lookup runs only once.
    private EmptyStateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slot 3, tv_empty_desc, reaches the base constructor.
        super(root, (TextView) bindings[3], bindingComponent);
        // Views that the base binding does not keep
        ImageView iv_empty = (ImageView) bindings[2];
        // iv_empty and no_data are still cast, so a change to their widget type in the layout
        // fails here with ClassCastException, though no field keeps them.
        LinearLayout no_data = (LinearLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the rebind that will reset it.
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
        // Returns true for any id without storing the value.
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
