/*
 * Binds a description layout whose single text view, tv_desc, is passed to the superclass from
 * slot 1. Construction maps the views, tags the root with this binding and calls invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings then only resets the flag
 * because nothing is bound, and setVariable reports any id as set while ignoring the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class DescriptionBinding extends CaptionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 1);
    }

    public long mDirtyFlags = -1L;

    public DescriptionBinding(View root, DataBindingComponent bindingComponent) {
        // Slot count 2 covers the root at 0 plus tv_desc at 1; adding an id to sViewsWithIds at a
        // higher index would need this count raised.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private DescriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        LinearLayout l = (LinearLayout) bindings[0];
        l.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (DescriptionBinding.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The same lock guards the flag in invalidateAll and executeBindings, so the flag is read
        // consistently across threads.
        synchronized (DescriptionBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (DescriptionBinding.this) {
            mDirtyFlags = 0;
        }
    }
}
