/*
 * Binds a video call layout that has no variables. The constructor maps 23 slots from the root,
 * hands 17 views to ProfileBinding2 and schedules one binding pass. The guides, video_layout and
 * iv_title are located but kept by no field here. executeBindings only clears the flag, so a pass
 * changes no view. The only state is mDirtyFlags, which is read and written under the binding's
 * own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class VideoCallBinding extends ProfileBinding2 {

    /**
     * Slots 1 to 22 follow the order of the puts, and slot 0 is the root ConstraintLayout, giving
     * the 23 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.guide_video_bottom, 1);
        sViewsWithIds.put(R.id.guide_center, 2);
        sViewsWithIds.put(R.id.guide_center_h, 3);
        sViewsWithIds.put(R.id.video_layout, 4);
        sViewsWithIds.put(R.id.iv_heart, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.iv_avatar_user, 7);
        sViewsWithIds.put(R.id.iv_avatar_anchor, 8);
        sViewsWithIds.put(R.id.matchlove, 9);
        sViewsWithIds.put(R.id.group_chat, 10);
        sViewsWithIds.put(R.id.view_call, 11);
        sViewsWithIds.put(R.id.view_message, 12);
        sViewsWithIds.put(R.id.view_continue, 13);
        sViewsWithIds.put(R.id.group_call, 14);
        sViewsWithIds.put(R.id.view_reject, 15);
        sViewsWithIds.put(R.id.view_answer, 16);
        sViewsWithIds.put(R.id.view_shake, 17);
        sViewsWithIds.put(R.id.tv_calling, 18);
        sViewsWithIds.put(R.id.group_connect, 19);
        sViewsWithIds.put(R.id.view_connecting, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.view_cancel, 22);
    }

    public VideoCallBinding(View root, DataBindingComponent bindingComponent) {
        // If an id is added with index 23, this count must become 24, or the array that
        // mapBindings builds has no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23,
                null, sViewsWithIds));
    }
    private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in alphabetical order of the id names, from group_call first to view_shake
        // last, and must match ProfileBinding2's parameters by position.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[8]
                , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.pelvario.live.chat.ui.widgets.MatchProgress) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves 0x1 in the flags, so hasPendingBindings is true until the first pass.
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
    public void executeBindings() {
        // Clearing the flag under the lock pairs with invalidateAll, which sets it under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldNum) {
        // Zero fields are observed, so this returns false for every id.
        switch (localFieldId) {
            default:
            {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Empty switch: every id returns true and nothing is stored.
        switch(variableId) {
        }
        return true;
    }
}
