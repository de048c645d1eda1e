/*
 * Concrete binding for a login layout with two EditTextWorkAround fields, delete and eye icons, a
 * login text view and a close icon. The public constructor maps the inflated tree into an
 * eight-slot array and hands the cast views to the base class. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind was asked for and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class LoginBinding extends EditPairBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root FrameLayout,
     * which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_id, 1);
        sViewsWithIds.put(R.id.iv_delete_id, 2);
        sViewsWithIds.put(R.id.et_pw, 3);
        sViewsWithIds.put(R.id.iv_eye, 4);
        sViewsWithIds.put(R.id.iv_delete_pw, 5);
        sViewsWithIds.put(R.id.view_login, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with the single
     * bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots cover the root plus the seven listed ids; R.id.et_pw maps to slot 3, which
        // becomes the second EditTextWorkAround argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pelvario.live.chat.ui.widgets.EditTextWorkAround) bindings[1]
            , (com.pelvario.live.chat.ui.widgets.EditTextWorkAround) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on its root under the library's data-binding tag id, so the library
        // can later find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x1 is the only bit this layout uses.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Reports every id as set while keeping no value, so no variable ever changes what is
        // shown.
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
}
