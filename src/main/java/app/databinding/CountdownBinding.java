/*
 * Binds a countdown layout holding a clock icon and a countdown text, and only the text view at
 * slot 2 reaches the superclass. The constructor tags the root with this binding and calls
 * invalidateAll, which marks it dirty and requests a rebind. Since no values are bound,
 * executeBindings only clears the flag, and setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class CountdownBinding extends MessageTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clock, 1);
        sViewsWithIds.put(R.id.tv_count_down, 2);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public CountdownBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root FrameLayout at 0, iv_clock at 1 and tv_count_down at 2, as listed
        // in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private CountdownBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        FrameLayout l = (FrameLayout) bindings[0];
        l.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (CountdownBinding.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (CountdownBinding.this) {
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
        synchronized (CountdownBinding.this) {
            mDirtyFlags = 0;
        }
    }
}
