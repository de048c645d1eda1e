/*
 * Binds a layout showing a coin icon, a coin count, a price and a tips frame with its text, and
 * hands the frame and three text views to the superclass. The views are found by id through the
 * static map, the root ConstraintLayout's tag is cleared, and invalidateAll schedules a first
 * pass. With no variables or observed fields, executeBindings only resets the dirty flags, so this
 * class writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class CoinPriceBinding extends TripleTextBinding2  {
    /**
     * Id-to-slot map for slots 1 to 5; slot 0 is reserved for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coins, 1);
        sViewsWithIds.put(R.id.tv_coins_num, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.fl_tips, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
    }

    public CoinPriceBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids mapped above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CoinPriceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes slots in the order 4, 2, 3, 5: tips frame, coin count, price, tips
        // text.
        super(bindingComponent, root,
                (FrameLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        // the iv_coins view is mapped but not kept as a field
        ImageView coinsIcon = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Zero observed fields are registered, so no field change reaches a case and every call
        // returns false.
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false once this pass
        // has run.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
