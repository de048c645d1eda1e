/*
 * Binds a ConstraintLayout dialog with title, description and OK texts into the
 * ItemThreeTextBinding parent, with no variables. Construction maps the views, clears the root tag
 * and marks dirty bit 0x1. executeBindings only clears that bit, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class DialogConfirmBinding extends ItemThreeTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public DialogConfirmBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, followed by title 1, description 2 and OK 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogConfirmBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent argument order is description 2, OK 3, title 1, not slot order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assignment overwrites the flags rather than OR-ing into them, so any earlier bits
        // are replaced by the single full-rebind bit.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
