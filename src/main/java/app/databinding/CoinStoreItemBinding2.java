/*
 * Binds a coin store item layout. The constructor maps its views into an array, hands three text
 * views to the superclass, registers itself on the root, then calls invalidateAll to mark itself
 * dirty and request a rebind. executeBindings only clears the dirty flags, so no view content is
 * set here. setVariable accepts only id 51.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class CoinStoreItemBinding2 extends TextViewsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings
     * needs 6 slots for these five ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coins, 1);
        sViewsWithIds.put(R.id.tv_coins, 2);
        sViewsWithIds.put(R.id.reward_vip, 3);
        sViewsWithIds.put(R.id.item_flag, 4);
        sViewsWithIds.put(R.id.price, 5);
    }

    public long mDirtyFlags = -1L;

    public CoinStoreItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private CoinStoreItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots 5, 3 and 2 (price, reward_vip, tv_coins) to the superclass; slots 1 and 4
        // are mapped but not kept.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout l = (ConstraintLayout) bindings[0];
        l.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (CoinStoreItemBinding2.this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (CoinStoreItemBinding2.this) {
            // Any nonzero value, such as the 2 set by invalidateAll, means a bind is pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 51 :
                // the value is only unboxed, it is not bound to any view
                ((Integer) variable).intValue();
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (CoinStoreItemBinding2.this) {
            mDirtyFlags = 0;
        }
    }
}
