/*
 * Concrete binding for a layout with a title, a description and an OK view under a FrameLayout
 * root. mapBindings fills four slots from sViewsWithIds, the three TextViews go to
 * MigrateSuccessBinding, and the root is untagged and registered as this binding. No data is
 * bound, so the dirty flag, set to 0x1 by invalidateAll and cleared by executeBindings, only
 * drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class TitleDescOkBinding extends MigrateSuccessBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.view_ok, 3);
    }

    public TitleDescOkBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleDescOkBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed as description, title and then the OK view, in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
