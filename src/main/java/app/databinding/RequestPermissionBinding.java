/*
 * Concrete binding for a permission prompt layout with a tip text, a description text and a
 * request button inside a root LinearLayout. The public constructor maps the tree into four slots
 * and passes the button and both texts to the base class; with no variables, the dirty flag only
 * records that a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class RequestPermissionBinding extends ConfirmButtonsBinding  {

    /**
     * Slots 1 to 3 are the tip, description and button; slot 0 is the root LinearLayout and is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.btn_request, 3);
    }
    public long mDirtyFlags = -1L;

    public RequestPermissionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots hold the root and three ids; R.id.btn_request maps to slot 3 and is passed
        // first as the Button argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RequestPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view under the library's tag id for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single flag this layout uses.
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

        // Accepts any id and stores nothing, so variables never change the layout.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that is needed, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
