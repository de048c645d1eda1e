/*
 * Binding for an item layout with a FrameLayout root and eight views found by id, four of which
 * are passed to FourTextBinding as text views. No state is kept from its variables, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import net.garrimex.R;

public final class SkuItemBinding3 extends FourTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Full invalidation writes 4 here rather than 1. hasPendingBindings only checks for a
            // non-zero value, so both mean a bind is pending.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Id 20 expects a Boolean and id 6 an Integer. A value of another type throws
        // ClassCastException, and a null throws NullPointerException on unboxing.
        if(20 == n) {
            ((Boolean)object).booleanValue();
        } else {
            if(6 == n) {
                ((Integer)object).intValue();
            } else {
                // Any other id is reported as not handled.
                return false;
            }
        }
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids come from two different R classes; each gets its own slot, from 1 to 8.
        SkuItemBinding3.sViewsWithIds.put(R.id.content, 1);
        SkuItemBinding3.sViewsWithIds.put(R.id.image, 2);
        SkuItemBinding3.sViewsWithIds.put(com.pelvario.live.chat.R.id.coin_parent, 3);
        SkuItemBinding3.sViewsWithIds.put(com.pelvario.live.chat.R.id.coin, 4);
        SkuItemBinding3.sViewsWithIds.put(com.pelvario.live.chat.R.id.give_coin, 5);
        SkuItemBinding3.sViewsWithIds.put(com.pelvario.live.chat.R.id.reward_vip, 6);
        SkuItemBinding3.sViewsWithIds.put(com.pelvario.live.chat.R.id.price, 7);
        SkuItemBinding3.sViewsWithIds.put(com.pelvario.live.chat.R.id.item_flag, 8);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    public SkuItemBinding3(View view, DataBindingComponent dataBindingComponent) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private SkuItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 4, 5, 7 and 6 (coin, give_coin, price, reward_vip) are passed in that order. Slots
        // 1, 2, 3 and 8 are looked up but not passed on.
        super(dataBindingComponent, view, (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[6]);
        this.mDirtyFlags = -1;
        ((FrameLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
