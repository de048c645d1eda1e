/*
 * Binds a ConstraintLayout root holding an edit field, star and icon images and several text
 * views, all found by id, with no variables or observed fields. The constructor maps the fourteen
 * ids into a fifteen-slot array and passes the views to EditProfileBinding in that class's own
 * argument order. It then clears the root tag, registers this binding on the root and invalidates.
 * executeBindings only clears the one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;

public final class FeedbackDialogBindingImpl extends EditProfileBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow this put order and slot 0 is the root, which is why mapBindings is
        // called with a count of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.iv_thumb, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_star3, 8);
        sViewsWithIds.put(R.id.iv_star2, 9);
        sViewsWithIds.put(R.id.iv_star4, 10);
        sViewsWithIds.put(R.id.iv_star1, 11);
        sViewsWithIds.put(R.id.iv_star5, 12);
        sViewsWithIds.put(R.id.tv_tap, 13);
        sViewsWithIds.put(R.id.iv_hand, 14);
    }
    public long mDirtyFlags = -1L;

    public FeedbackDialogBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters rather than slot order: et is slot 3 but
        // goes first, and iv_star1, registered as slot 11, is passed fourth ahead of iv_star2 from
        // slot 9.
        super(bindingComponent, root
            , (EditTextWorkAround) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x1 and schedules a rebind that only clears it, since there are no expressions
        // to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so field changes are never reported as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
