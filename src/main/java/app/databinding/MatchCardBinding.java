/*
 * Binds a match card layout with no variables. Ten slots are mapped from the root, and four of
 * them (real_sub, tv_content, tv_count, tv_title) go to CardInfoBinding. One binding pass is
 * scheduled that only clears the dirty flag. Slots 1 and 5 to 8 are found but kept by no field
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.garrimex.R;

/**
 * Match card binding; the first id comes from the net.garrimex R class and the rest from the app R
 * class.
 */
public final class MatchCardBinding extends CardInfoBinding {

    /**
     * Each id maps to a slot index, and the highest index is 9, which is why mapBindings gets a
     * size of 10. A new id needs both a new index and a larger size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_title, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_content, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.real_sub, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.top_cl, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_bg, 6);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_match_card, 7);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_multi, 8);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_count, 9);
    }

    public MatchCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, sViewsWithIds));
    }
    private MatchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional against CardInfoBinding's constructor: the CardView, then the
        // content, count and title TextViews, in alphabetical order of the id names.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough because there are no variables to track separately.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
