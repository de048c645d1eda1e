/*
 * Binds a LinearLayout row of coin and price views and has no variables. mapBindings fills five
 * slots, and the parent is handed slot 0 plus the text views in slots 4, 3 and 2. Beyond setting
 * up tags, the class only keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class PriceRewardBinding extends SummaryBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coins, 1);
        sViewsWithIds.put(R.id.tv_coins, 2);
        sViewsWithIds.put(R.id.reward_coin, 3);
        sViewsWithIds.put(R.id.price, 4);
    }

    public long dirtyFlags = -1L;

    public PriceRewardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PriceRewardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parameter order here differs from the sibling bindings: the root comes first and
        // bindingComponent comes last.
        super(root, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], bindingComponent);
        // llSummary is bindings[0], so the root's tag is cleared before the binding tag is set.
        this.llSummary.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero flag means a rebind is pending until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
