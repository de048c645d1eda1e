/*
 * Binds a layout whose root FrameLayout wraps a single shimmer layout in slot 1, which it passes
 * to the base class. The root takes slot 0, so mapBindings gets a size of 2. The binding carries
 * no variables, and a rebind just clears the one dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.ShimmerFrameLayout;

public final class ShimmerBinding extends ShimmerBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sfl, 1);
    }

    public ShimmerBinding(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
    }

    private ShimmerBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (ShimmerFrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library recover it from the root
        // view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The constructor calls this, so a new binding reports pending work until executeBindings
        // runs.
        synchronized(this) {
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
            // With nothing bound, clearing the bit is all a rebind does.
            mDirtyFlags = 0;
            return;
        }
    }

}
