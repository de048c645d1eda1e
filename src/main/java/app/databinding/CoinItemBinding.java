/*
 * Holds the views of an item layout without binding any data. sViewsWithIds places five id-tagged
 * views into slots 1 to 5 of a six-slot array, with slot 0 the root LinearLayout. The superclass
 * receives the TextViews at slots 4, 5 and 1, and the dirty flags only track whether the first
 * executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class CoinItemBinding extends ThreeTextBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_discount, 1);
        sViewsWithIds.put(R.id.coin_count_parent, 2);
        sViewsWithIds.put(R.id.item_img, 3);
        sViewsWithIds.put(R.id.coin_count, 4);
        sViewsWithIds.put(R.id.coin_price, 5);
    }

    public long mDirtyFlags = -1L;

    public CoinItemBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // The count 6 must exceed the largest index in sViewsWithIds, here 5, or mapBindings would
        // have no array slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, (TextView) views[4],
                (TextView) views[5],
                (TextView) views[1],
                bindingComponent);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // Any id is reported as accepted, though no variable is stored.
            return true;
    }

    // No observable fields are tracked by this binding.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole work here. The constructor's invalidateAll sets 0x1, and
        // this call makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
