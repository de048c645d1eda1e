/*
 * Concrete binding for a dialog built on a ConstraintLayout with two spacers, a title, two
 * description texts, a recharge label, a close label and a background image. The public
 * constructor maps nine slots, hands five TextViews to TextViewsBinding2 in a fixed order,
 * type-checks the remaining views and registers itself on the root. No variables exist, so
 * invalidateAll and executeBindings only set and clear a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class GoddessDialogBinding extends TextViewsBinding2 {

    /**
     * Slots 1 to 8 by id; slot 0 is the root. The size 9 passed to mapBindings covers them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.goddess_title, 3);
        sViewsWithIds.put(R.id.friend_sub_des, 4);
        sViewsWithIds.put(R.id.friend_des, 5);
        sViewsWithIds.put(R.id.tv_recharge, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
        sViewsWithIds.put(R.id.goddess_bg, 8);
    }

    public long mDirtyFlags;

    public GoddessDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private GoddessDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Order passed is slots 5, 4, 3, 7, 6, which is friend_des, friend_sub_des, goddess_title,
        // tv_close and tv_recharge; swapping any two would mix up which text view the parent
        // exposes under each field.
        super(component, view, (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[6]);
        mDirtyFlags = -1;
        // type checks for views that have no field of their own
        ImageView goddessBg = (ImageView) bindings[8];
        Space space1 = (Space) bindings[2];
        Space topSpace = (Space) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing in executeBindings reads which bit is set.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, but no value is stored or used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
