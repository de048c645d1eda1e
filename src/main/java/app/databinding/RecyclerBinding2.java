/*
 * Binds a layout whose root FrameLayout holds one OneRecyclerView, which is passed to
 * RecyclerListBinding. The binding has no variables, so after construction its only pending work
 * is the single pass that clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class RecyclerBinding2 extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.orv, 1);
    }

    public RecyclerBinding2(View root, DataBindingComponent bindingComponent) {
        // Size 2 covers slot 0 for the root and slot 1 for orv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }
    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView) bindings[1]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag id is how the library finds the existing binding
        // for a view instead of making a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No observable fields are registered, so any change callback is declined with false and no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldNum) {
        switch (localFieldId) {
            default:
            {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return true;
    }
}
