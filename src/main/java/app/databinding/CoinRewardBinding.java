/*
 * Finds the six tagged views of a reward card layout, passes them to SummaryBinding, and
 * afterwards keeps only a dirty flag. Construction runs mapBindings, casts each slot, clears the
 * CardView root's tag, registers the binding on the root and marks it dirty. executeBindings later
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

/**
 * Mixes id classes: title comes from net.garrimex.R and the others from the app's R, so each slot
 * must use the id that the layout really uses.
 */
public final class CoinRewardBinding extends SummaryBinding {

    /**
     * The slot numbers decide where each view lands in the bindings array. The unqualified R in
     * the first entry resolves to net.garrimex.R through the import.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.title, 1);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.desc, 2);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.divider, 3);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.iv_close, 4);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.divider1, 5);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.get_coins, 6);
    }

    public CoinRewardBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root in slot 0 and the six ids in slots 1 to 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
    }

    // Receives the views found by mapBindings so the lookup runs only once.
    private CoinRewardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow SummaryBinding's parameter order rather than slot order: divider
        // (3), divider1 (5), desc (2), get_coins (6), iv_close (4), then title (1).
        super(root,
                (View) bindings[3],
                (View) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[1], bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules an executeBindings that will reset it to 0.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings writes 0.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
