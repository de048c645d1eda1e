/*
 * Binds a match screen header with seven child views under a ConstraintLayout root: an animation,
 * its parent layout, a filter container, a sex label, an on-camera button, a sex filter view and a
 * shimmer layout. The class only maps and casts those views for MatchHeaderBinding. With no
 * variables, the single rebind the constructor schedules merely clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.faceu.MatchButton;
import com.pelvario.live.chat.module.match.fachat.MatchSexFilterView;
import com.pelvario.live.chat.ui.widgets.AppearLottieAnimationView;
import com.pelvario.live.chat.ui.widgets.ShimmerFrameLayout;

public final class MatchBindingImpl extends MatchHeaderBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each id takes its own slot from 1 to 7 and slot 0 is the root, so mapBindings needs
        // eight slots. A new view would need slot 8 and a higher count.
        VIEWS_WITH_IDS.put(R.id.iv_match_parent, 1);
        VIEWS_WITH_IDS.put(R.id.iv_match, 2);
        VIEWS_WITH_IDS.put(R.id.shimmer, 3);
        VIEWS_WITH_IDS.put(R.id.oncam_button, 4);
        VIEWS_WITH_IDS.put(R.id.sex_filter, 5);
        VIEWS_WITH_IDS.put(R.id.match_filter, 6);
        VIEWS_WITH_IDS.put(R.id.match_sex, 7);
    }

    public long mDirtyFlags = -1L;

    public MatchBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private MatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Slot 2 is the
        // Lottie view for iv_match and slot 1 the iv_match_parent layout, followed by slots 6, 7,
        // 4, 5 and 3.
        super(bindingComponent, root, (AppearLottieAnimationView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (MatchButton) bindings[4]
                , (MatchSexFilterView) bindings[5]
                , (ShimmerFrameLayout) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set; there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
