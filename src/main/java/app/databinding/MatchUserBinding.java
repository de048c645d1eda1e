/*
 * Binds a match screen layout. mapBindings fills 15 slots from fourteen ids plus the root in slot
 * 0. Twelve of those views go to the MatchProgressBinding base, and the two parent containers in
 * slots 4 and 11 are kept only as locals. No variables or observed fields are bound, so
 * executeBindings clears the dirty flags and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.MatchProgress;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class MatchUserBinding extends MatchProgressBinding  {
    
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id gets its own slot from 1 to 14, which is why mapBindings is sized 15; adding an
        // id needs both a new slot here and a larger size.
        VIEWS_WITH_IDS.put(R.id.match_call_top, 1);
        VIEWS_WITH_IDS.put(R.id.user_icon, 2);
        VIEWS_WITH_IDS.put(R.id.like_count, 3);
        VIEWS_WITH_IDS.put(R.id.user_info_parent, 4);
        VIEWS_WITH_IDS.put(R.id.user_name, 5);
        VIEWS_WITH_IDS.put(R.id.user_age, 6);
        VIEWS_WITH_IDS.put(R.id.user_sex, 7);
        VIEWS_WITH_IDS.put(R.id.user_country, 8);
        VIEWS_WITH_IDS.put(R.id.user_area, 9);
        VIEWS_WITH_IDS.put(R.id.languages, 10);
        VIEWS_WITH_IDS.put(R.id.calling_parent, 11);
        VIEWS_WITH_IDS.put(R.id.calling_connect, 12);
        VIEWS_WITH_IDS.put(R.id.calling_anim, 13);
        VIEWS_WITH_IDS.put(R.id.skip, 14);
    }
    public long mDirtyFlags = -1L;

    public MatchUserBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }
    private MatchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 13, the MatchProgress, goes first, and slot 7,
        // user_sex, is passed as an ImageView while the other user fields are TextViews.
        super(bindingComponent, root
            , (MatchProgress) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            );
        // Cast but never stored; a view of another type would still throw ClassCastException here.
        ConstraintLayout callingParent = (ConstraintLayout) bindings[11];
        LinearLayout userInfoParent = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this class sets, and executeBindings clears it
                // without reading it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
