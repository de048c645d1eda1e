/*
 * Binds a ProgressBar, two TextViews and a LinearLayout with no variables or expressions. The
 * public constructor maps four slots by id. The private one passes them to the superclass and
 * queues one bind. executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

/**
 * Binds a loading bar and pay and unlock texts inside a LinearLayout container; no variables.
 */
public final class UnlockBinding extends ProgressItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay, 1);
        sViewsWithIds.put(R.id.tv_unlock, 2);
        // Slot 0 is the container, so the array needs 4 entries.
        sViewsWithIds.put(R.id.loading, 3);
    }

    public long mDirtyFlags = -1L;

    /**
     * The root view here is also slot 0, so the LinearLayout cast in the private constructor
     * requires the root to be a LinearLayout.
     */
    public UnlockBinding(View container, androidx.databinding.DataBindingComponent bindingComponent) {
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 4, null, sViewsWithIds));
    }

    private UnlockBinding(View container, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3, then slots 1, 2
        // and 0.
        super(bindingComponent, container
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Only the container's binding tag is cleared; the other views are located by id.
        this.container.setTag(null);
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
