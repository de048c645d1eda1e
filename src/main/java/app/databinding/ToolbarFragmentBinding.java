/*
 * Binds a layout with a toolbar and a fragment container, exposing only the toolbar through its
 * superclass. It binds no data, so variables are accepted and ignored and a rebind just clears the
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.Toolbar;

public final class ToolbarFragmentBinding extends ToolbarBinding2   {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public long mDirtyFlags = -1L;

    public ToolbarFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: slot 0 is a LinearLayout whose tag is cleared, slot 1 is the toolbar and
        // slot 2 is the container, both from the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((Toolbar) bindings[1]));
        // the container is only type-checked, it has no field
        FrameLayout fragmentContainer = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root; invalidateAll then marks a first pass that, with
        // nothing to bind, only clears 0x1.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Every id reports success, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int localFieldNum) {
        return false;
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
