/*
 * Wraps an inflated dialog layout whose root is a rounded frame layout, with five views found by
 * id. The constructor maps them into a six-slot array and passes four text views up to the parent.
 * It then tags the root with this binding and marks it dirty. No variables are bound, so the
 * scheduled binding pass only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;

public final class ConfirmDialogBinding2 extends FourTextBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title gets slot 1 but reaches the parent last, after the content, left and right
        // texts in slots 3, 4 and 5.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }

    public ConfirmDialogBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ConstraintLayout container = (ConstraintLayout) bindings[2];
        ((RoundFrameLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's binding tag so it can be looked up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a binding pass rather than running executeBindings at once.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
