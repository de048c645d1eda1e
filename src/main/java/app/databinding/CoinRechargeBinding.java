/*
 * Binds a coin recharge layout that has no variables. The constructor maps nine slots from the
 * root, hands eight of them to SupportBinding and schedules one binding pass. executeBindings only
 * clears the dirty flag, so that pass changes no view. hasPendingBindings stays true from
 * construction until the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class CoinRechargeBinding extends SupportBinding {

    /**
     * Maps each layout id to its slot in the array from mapBindings. Slot 0 is the root
     * FrameLayout, so the eight ids fill slots 1 to 8, and the size 9 must stay one above the
     * highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x1 right
     * after super returns.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.coin_vip, 3);
        sViewsWithIds.put(R.id.coin_number, 4);
        sViewsWithIds.put(R.id.reward_coin, 5);
        sViewsWithIds.put(R.id.coin_price, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.layout_support, 8);
    }

    public CoinRechargeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, sViewsWithIds));
    }
    private CoinRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the alphabetical order of the id names. They are matched to
        // SupportBinding's constructor by position, so they must stay in that parameter order.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (com.pelvario.live.chat.module.bi.ui.support.ShowSupportView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldNum) {
        switch (localFieldId) {
            default:
            {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return true;
    }
}
