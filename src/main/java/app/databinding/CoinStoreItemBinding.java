/*
 * Binds a coin store row: a RelativeLayout root plus six id-mapped views, five of which go to the
 * SkuItemBinding parent. The only variable it takes, id 51, is unboxed and dropped, so no bound
 * value reaches a view. Rebinding just sets and clears the full-rebind bit 0x2 that the
 * constructor raises.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.coinstore.SkuItemFlagView;

public final class CoinStoreItemBinding extends SkuItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers fix the order of mapBindings' result, which the private constructor indexes
        // by these same numbers.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.iv_coins, 2);
        sViewsWithIds.put(R.id.tv_coins, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.item_flag, 5);
        sViewsWithIds.put(R.id.reward_vip, 6);
    }

    public CoinStoreItemBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 plus the six ids above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CoinStoreItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent receives slots out of index order: flag view 5, container 1, price 4,
        // reward_vip 6, coin text 3.
        super(bindingComponent, root, (SkuItemFlagView) bindings[5], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        // the coins image is not kept, only its view type is checked
        ImageView coinsImage = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // A null value here throws on unboxing and a non-Integer value throws on the cast. Any
        // other id returns false, and id 51 sets no dirty bit and schedules no rebind.
        if (51 == variableId) {
            ((Integer) variable).intValue();
        }
        else {
            variableSet = false;
        }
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
            // Nothing is bound, so executing only clears the pending flags, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
