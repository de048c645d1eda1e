/*
 * Layout binding with no variables. It maps eight views, hands two text views to its parent and
 * never updates any view. setVariable accepts every id without storing anything. executeBindings
 * only clears the dirty flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class GoddessBinding extends TextViewsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 are all found by view id; only the root in slot 0 is found by tag.
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.goddess_title, 3);
        sViewsWithIds.put(R.id.friend_sub_des, 4);
        sViewsWithIds.put(R.id.view_recharge, 5);
        sViewsWithIds.put(R.id.tv_close, 6);
        sViewsWithIds.put(R.id.goddess_bg, 7);
    }

    public long mDirtyFlags = -1L;

    public GoddessBinding(View view, DataBindingComponent bindingComponent) {
        // Maps an eight-slot array, one slot for each mapped view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private GoddessBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The text views in slots 4 and 3 go to the parent constructor in that order.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3]);
        final TextView button = (TextView) bindings[4];
        final ImageView button3 = (ImageView) bindings[7];
        final TextView button4 = (TextView) bindings[3];
        final Space button5 = (Space) bindings[2];
        final Space containerRoot = (Space) bindings[1];
        final LinearLayout contentView = (LinearLayout) bindings[6];
        final FrameLayout iconView = (FrameLayout) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all properties, rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it keeps hasPendingBindings true until a pass runs.
            mDirtyFlags = 0x00000001L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so the pass only resets the flags.
            mDirtyFlags = 0x00000000L;
        }

    }

}
