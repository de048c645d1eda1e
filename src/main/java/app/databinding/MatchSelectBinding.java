/*
 * Drives three included layouts from one integer room state. setRoomState, reached directly or
 * through setVariable with id 52, stores the value, sets dirty bit 0x8 and requests a rebind.
 * executeBindings then pushes that value into the stats, position and counter child bindings and
 * runs their pending bindings. onFieldChange turns changes in local field 0 or the two children
 * into bits 0x1, 0x2 and 0x4. invalidateAll sets 0x10 and cascades to all three children, and
 * hasPendingBindings is true if this binding or any child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class MatchSelectBinding extends RoomBinding {

    /**
     * Twelve slots, matching the count given to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The three layouts are included inside the view at slot 1, and their bindings land in
        // slots 2, 3 and 4 in the listed order. The private constructor casts those slots as
        // PositionBinding, StatsItemBinding and ItemCounterBinding.
        sIncludes.setIncludes(1,
                new String[] {"match_select_random_layout", "match_select_female_layout", "match_select_male_layout"},
                new int[] {2, 3, 4},
                new int[] {R.layout.match_select_random_layout, R.layout.match_select_female_layout, R.layout.match_select_male_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_id, 5);
        sViewsWithIds.put(R.id.coin_recharge, 6);
        sViewsWithIds.put(R.id.space1, 7);
        sViewsWithIds.put(R.id.iv_coins, 8);
        sViewsWithIds.put(R.id.coins_num, 9);
        sViewsWithIds.put(R.id.my_coins, 10);
        sViewsWithIds.put(R.id.tv_guide, 11);
    }

    public MatchSelectBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MatchSelectBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ConstraintLayout) views[5],
                (ImageView) views[6],
                (TextView) views[9],
                (ImageView) views[8],
                (TextView) views[10],
                (ConstraintLayout) views[0],
                (ConstraintLayout) views[1],
                (StatsItemBinding) views[3],
                (ItemCounterBinding) views[4],
                (PositionBinding) views[2],
                (FrameLayout) views[11]);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Registers each child as contained by this binding, so a child's rebind request is
        // handled through this parent.
        setContainedBinding(this.statsItem);
        setContainedBinding(this.positionItem);
        setContainedBinding(this.counterItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setRoomState(int index) {
        this.mRoomState = index;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public final boolean onChangeItemCounter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        this.counterItem.invalidateAll();
        statsItem.invalidateAll();
        this.positionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer variable throws instead of
            // returning false.
            setRoomState((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeStatsItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    // Marks this binding dirty when one of the included layouts changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids route as follows: 0 goes to this binding's own bit 0x1, 1 to the stats child
        // and 2 to the counter child, and any other id is ignored. In every branch only fieldId 0
        // counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeItemCounter(fieldId);
            }
            return onChangeStatsItem(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.counterItem.hasPendingBindings()) {
            return true;
        }
        if (statsItem.hasPendingBindings()) {
            return true;
        }
        if (this.positionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = this.mRoomState;

        // Mask 0x18 means only a new room state or a full invalidation re-feeds the children. For
        // example, setRoomState(3) leaves the flags at 0x8, and 0x8 & 0x18 is nonzero, so each
        // child receives 3; a child-only change of 0x2 skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
            this.statsItem.setIndex(index);
            this.positionItem.setPosition(index);
            this.counterItem.setCount(index);
        }
        // These calls run regardless of the flags, so each child still applies its own pending
        // bindings in this pass.
        executeBindingsOn(this.counterItem);
        executeBindingsOn(statsItem);
        executeBindingsOn(this.positionItem);
    }
}
