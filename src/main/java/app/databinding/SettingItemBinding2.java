/*
 * Concrete binding for a settings row with top and bottom dividers, left and right texts, a right
 * icon and a hint text inside a root LinearLayout. The public constructor maps the tree into seven
 * slots and passes the casts to the base class in the base constructor's order; with no variables,
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class SettingItemBinding2 extends SkuItemBinding2  {

    /**
     * Slots 1 to 6 follow the ids listed; slot 0 is the root LinearLayout, found without an id
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.tv_left, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.bottomDivider, 6);
    }
    public long mDirtyFlags = -1L;

    public SettingItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots cover the root plus six ids; R.id.bottomDivider maps to slot 6, which is
        // passed as the first View argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SettingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root sits in slot 0 but is passed third, so these casts must keep the base
        // constructor's order and not slot order.
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on its root under the library's tag id so it can be found from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

        // Any id is reported as set without being stored, so nothing shown depends on a variable.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
