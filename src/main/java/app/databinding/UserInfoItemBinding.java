/*
 * Binds a user-info row built from nine views and accepts one variable id whose value it applies
 * to no view. The constructor passes the tagged root and eight views found by id to the
 * superclass. invalidateAll sets bit 2 of the dirty mask, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserInfoItemBinding extends ProfileCardBinding3 {

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than 1. Nothing here ever sets bit 1, so after construction the flags
            // are only 0 or 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 40 is claimed. The cast throws ClassCastException if the value is not a
        // VideoHistoryItem, while a null passes the cast.
        if (40 == variableId) {
            // the item is accepted but not bound to any view
            VideoHistoryItem item = (VideoHistoryItem) variable;
            handled = true;
        }
        else {
            // Other ids return false, so the caller can tell that the variable is not part of this
            // layout.
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv, 1);
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.tv_age, 4);
        sViewsWithIds.put(R.id.iv_gender, 5);
        sViewsWithIds.put(R.id.tv_country, 6);
        sViewsWithIds.put(R.id.last_time, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
    }

    public long mDirtyFlags = -1L;

    public UserInfoItemBinding(View root, DataBindingComponent bindingComponent) {
        // The array has nine slots: eight ids from sViewsWithIds plus slot 0 for the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first and becomes the container field whose tag is cleared below. The
        // rest follow the superclass parameter order: 5, 7, 1, 4, 6, 8, 2, 3.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
             );
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
