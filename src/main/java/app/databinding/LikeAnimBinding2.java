/*
 * Wraps an inflated layout with a ConstraintLayout root and nine views found by id: two text
 * views, two image views, four plain views and a frame layout. The constructor maps them into a
 * ten-slot array, then passes the root and eight of those views up to the parent. It then tags the
 * root with this binding and marks it dirty. No variables are bound, so executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class LikeAnimBinding2 extends ListItemBinding  {

    /**
     * The content id comes from the net.garrimex library's R class, not the app's.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(net.garrimex.R.id.content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cancel_anim_1, 4);
        sViewsWithIds.put(R.id.cancel_anim_2, 5);
        sViewsWithIds.put(R.id.iv_cancel, 6);
        sViewsWithIds.put(R.id.like_anim_1, 7);
        sViewsWithIds.put(R.id.like_anim_2, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
    }

    public LikeAnimBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LikeAnimBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 4 leads and the root from slot 0
        // is passed second to last, where the parent stores it as container.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        FrameLayout content = (FrameLayout) bindings[2];
        // Reaches the root through the parent's field, which holds the same object as slot 0, and
        // clears the tag mapBindings used to find it.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones start value for a single bit, which keeps hasPendingBindings
                // true until the first binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
