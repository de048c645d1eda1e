/*
 * Binds a four-text confirm layout with no variables. The constructor finds the four text views by
 * id, passes them to the superclass and then marks everything dirty. Later rebinds have nothing to
 * apply, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ConfirmDialogBinding3 extends QuadTextBinding {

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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 take the ids and slot 0 is the tagged root, which gives the 5 entries
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.body, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.yes, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.no, 4);
    }

    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as slots 2, 4, 1 and 3, following the superclass parameter order. A
        // changed slot in sViewsWithIds must be matched here.
        super(bindingComponent, root, (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
             );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll runs last, so the rebind it requests runs executeBindings after the views
        // are in place, and that resets the flag.
        invalidateAll();
    }
}
