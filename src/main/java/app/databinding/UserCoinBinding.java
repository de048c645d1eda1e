/*
 * Binds a row showing a coin text, which is passed up to SingleTextBinding3 from slot 1 of a
 * two-slot array. No data is bound. invalidateAll sets dirty bit 0x1 and requests a rebind, and
 * executeBindings clears the flags without touching the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class UserCoinBinding extends SingleTextBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_coin, 1);
    }
    public long mDirtyFlags = -1L;
    public UserCoinBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root layout at 0 and the coin text at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1 + 1, null, sViewsWithIds));
    }

    private UserCoinBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super( bindingComponent, root, (TextView) bindings[1]
                );

        final LinearLayout userCoinLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root under the data binding id.
        userCoinLayout.setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
