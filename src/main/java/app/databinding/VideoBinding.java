/*
 * Connects a video card layout of 31 views to its parent binding and has no variables or
 * expressions. The constructor fills the slot array from the id table, passes 26 of the views to
 * the parent in the parent's argument order, registers itself on the root and marks itself dirty.
 * executeBindings only clears that flag, so a scheduled rebind applies nothing and just ends the
 * pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.CountDownLineView;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;
import com.pelvario.live.chat.ui.widgets.ShimmerFrameLayout;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * 视频卡片
 */
public final class VideoBinding extends LiveCardBinding {

    /**
     * Slots 1 to 30, one per layout id. Slot 0 is not in this table; it is the root
     * ConstraintLayout cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_video_bottom, 1);
        sViewsWithIds.put(R.id.guide_center, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.bottom_mask, 4);
        sViewsWithIds.put(R.id.center_line, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_country, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.video_shadow, 10);
        sViewsWithIds.put(R.id.video_layout, 11);
        sViewsWithIds.put(R.id.video_loading_layout, 12);
        sViewsWithIds.put(R.id.video_bg, 13);
        sViewsWithIds.put(R.id.video_loading_sfl, 14);
        sViewsWithIds.put(R.id.iv_video_loading, 15);
        sViewsWithIds.put(R.id.tv_video_loading, 16);
        sViewsWithIds.put(R.id.no_sound, 17);
        sViewsWithIds.put(R.id.iv_report, 18);
        sViewsWithIds.put(R.id.video_group, 19);
        sViewsWithIds.put(R.id.view_skip, 20);
        sViewsWithIds.put(R.id.cdlv, 21);
        sViewsWithIds.put(R.id.iv_heart, 22);
        sViewsWithIds.put(R.id.iv_heart_temp, 23);
        sViewsWithIds.put(R.id.iv_title, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.left_heart, 26);
        sViewsWithIds.put(R.id.right_heart, 27);
        sViewsWithIds.put(R.id.arrow_guide, 28);
        sViewsWithIds.put(R.id.iv_guide_shadow, 29);
        sViewsWithIds.put(R.id.tv_guide, 30);
    }
    /**
     * All bits are set at first. The constructor's invalidateAll narrows the value to 0x1, the
     * only bit this binding uses.
     */
    public long mDirtyFlags = -1L;

    public VideoBinding(View rootView, DataBindingComponent bindingComponent) {
        // 31 is the array length, so it must exceed the highest slot index in the table, which is
        // 30.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 31, null,
                sViewsWithIds));
    }

    private VideoBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. If a slot number or a
        // view type in the table changes, the matching cast must change too. A wrong type throws
        // ClassCastException here, and a wrong slot of the same type silently passes the wrong
        // view.
        super(bindingComponent, rootView, (ImageView) bindings[28], (View) bindings[4],
                (CountDownLineView) bindings[21], (View) bindings[5], (ConstraintLayout) bindings[0],
                (ImageView) bindings[29], (ImageView) bindings[22], (ImageView) bindings[23],
                (RoundedImageView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[24],
                (ImageView) bindings[15], (LottieAnimationView) bindings[26], (LottieAnimationView) bindings[27],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[30],
                (TextView) bindings[6], (TextView) bindings[25], (TextView) bindings[16],
                (RoundedImageView) bindings[13], (Group) bindings[19], (ShimmerFrameLayout) bindings[14],
                (View) bindings[10], (LinearLayout) bindings[20]);
        Guideline guideCenter = (Guideline) bindings[2];
        Guideline guideVideoBottom = (Guideline) bindings[1];
        ImageView noSound = (ImageView) bindings[17];
        RoundFrameLayout videoLayout = (RoundFrameLayout) bindings[11];
        FrameLayout videoLoadingLayout = (FrameLayout) bindings[12];
        layoutInfo.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x1 exists, so a full invalidate and any other change look the same.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // use.
            mDirtyFlags = 0;
        }
    }
}
