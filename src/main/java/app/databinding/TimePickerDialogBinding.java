/*
 * Binds a time-picker dialog layout with a title, a time text and two action views under a
 * FrameLayout root, and has no variables. The constructor maps four views by id, passes them with
 * the root to the superclass and schedules a bind. Afterwards mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class TimePickerDialogBinding extends AbstractTopFrameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled by id; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    /**
     * Every bit starts set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TimePickerDialogBinding(View root, DataBindingComponent bindingComponent) {
        // 5 is the array length: the root plus four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private TimePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the slots in its own parameter order (0, 4, 3, 2, 1), not in index
        // order.
        super(bindingComponent, root, (FrameLayout) bindings[0], (FrameLayout) bindings[4], (FrameLayout) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Slot 0 is read a second time only to clear its binding tag.
        final FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; the views are left as they are.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
