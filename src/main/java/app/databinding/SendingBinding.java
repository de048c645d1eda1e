/*
 * Concrete binding for a sending indicator: a FrameLayout root wrapping one
 * ContentLoadingProgressBar, which is passed to SingleViewBinding. The public constructor maps two
 * slots, tags the root with this binding and requests a rebind. Because nothing is bound to data,
 * rebinding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class SendingBinding extends SingleViewBinding {

    /**
     * Only slot 1 has an id; slot 0 is the root, hence the size 2 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sending, 1);
    }

    public long mDirtyFlags;

    public SendingBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private SendingBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 must be a ContentLoadingProgressBar in the layout or this cast fails.
        super(component, view, (ContentLoadingProgressBar) bindings[1]);
        mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaching this binding to the root view lets it be looked up from the inflated view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding dirty until executeBindings runs.
            mDirtyFlags = 1;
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
        // Every id returns true and no value is kept.
        boolean variableSet = true;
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
        // Resets the flags so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
