/*
 * Binds a dialog card that holds cancel and confirm text views and has no variables. The
 * constructor maps the two ids into slots 1 and 2 and the card root into slot 0, registers itself
 * on the root view and marks itself dirty. executeBindings only clears the flag, so a pending
 * rebind ends with nothing applied to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

/**
 * 按钮视图
 */
public final class DialogButtonsBinding3 extends ItemTitleBinding {

    /**
     * These slot numbers must match the casts in the private constructor: slot 1 goes to the first
     * text argument and slot 2 to the second.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cancel, 1);
        sViewsWithIds.put(R.id.view_confirm, 2);
    }
    public long mDirtyFlags = -1L;

    public DialogButtonsBinding3(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null,
                sViewsWithIds));
    }

    private DialogButtonsBinding3(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[1], (TextView) bindings[2]);
        CardView view = (CardView) bindings[0];
        view.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings pass.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // The lock is the same one that invalidateAll and hasPendingBindings take, because all
        // three read or write this one flag word.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
