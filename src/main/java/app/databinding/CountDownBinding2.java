/*
 * Shows or hides one frame of a countdown layout from a boolean flag: true leaves it VISIBLE,
 * false makes it GONE. setFlag or setVariable(53, ...) stores the flag, sets dirty bit 1 and
 * requests a rebind. executeBindings then applies the visibility when bit 1 or the full-rebind bit
 * 2 is set. All other views are mapped once in the constructor and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.live.view.CountDownRing;

public final class CountDownBinding2 extends CountDownBinding  {
    /**
     * Maps layout ids to binding slots 2 through 11; slots 0 and 1 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_mid, 3);
        sViewsWithIds.put(R.id.coins_parent, 4);
        sViewsWithIds.put(R.id.my_coins, 5);
        sViewsWithIds.put(R.id.tv_coins_num, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
        sViewsWithIds.put(R.id.view_continue, 8);
        sViewsWithIds.put(R.id.tv_continue, 9);
        sViewsWithIds.put(R.id.cdr, 10);
        sViewsWithIds.put(R.id.tv_count_down, 11);
    }

    public CountDownBinding2(View root, DataBindingComponent bindingComponent) {
        // 12 is the slot count, one more than the highest index, 11, in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private CountDownBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes ten slots in its own parameter order, beginning with slot 10, so
        // its order does not follow slot numbers.
        super(bindingComponent, root, (CountDownRing) bindings[10], (FrameLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2],
                (FrameLayout) bindings[8]);
        LinearLayout coinsParent = (LinearLayout) bindings[4];
        this.frameLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass applies whatever flag holds, so the frame's visibility is set even if
        // setFlag is never called.
        invalidateAll();
    }

    @Override
    public final void setFlag(boolean visible) {
        this.flag = visible;
        synchronized (this) {
            // Bit 1 marks only the flag; 53 is the same id setVariable accepts for it.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        if (53 == i) {
            // A null object fails here when it is unboxed to the boolean parameter.
            setFlag((Boolean) object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean visible = this.flag;
        int visibility = 0;
        // Mask 3 covers the flag bit (1) and full rebind (2). For example, setFlag(false) gives
        // dirtyFlags 1, so visibility becomes 8 (GONE); setFlag(true) keeps 0 (VISIBLE).
        long visibleDirty = dirtyFlags & 3L;
        if (visibleDirty != 0L) {
            if (visibleDirty != 0L) {
                // Bits 8 and 4 record which visibility branch was chosen; only mask 3 decides
                // below whether the view changes.
                dirtyFlags |= visible ? 8L : 4L;
            }
            if (!visible) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // When no flag bit is dirty, visibility stays at its default of 0, but this call is
            // skipped, so that default never reaches the view.
            this.frameLayout.setVisibility(visibility);
        }
    }
}
