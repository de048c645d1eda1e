/*
 * Connects a layout rooted at a ConstraintLayout to the five view fields of VideoProfileBinding: a
 * rounded avatar, two images, a scroll view and a video view. The library gathers the seven
 * id-mapped views plus the root into an eight-slot array. The constructor passes slots 6, 1, 4, 5
 * and 2 to the superclass, then tags the root with this binding and marks it dirty. The rebind
 * that follows only resets the flag, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.NoFocusScrollView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;

public final class VideoProfileBinding2 extends VideoProfileBinding {

    public VideoProfileBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and indexes 1 to 7 from VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEXES));
    }

    // bindings[0] is the root view, the other indexes follow VIEW_INDEXES
    private VideoProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        	(RoundedImageView) bindings[6],
        	(ImageView) bindings[1],
        	(NoFocusScrollView) bindings[4],
        	(ImageView) bindings[5],
        	(ExoVideoView) bindings[2]
        );
        // Slots 7 and 3 are read into locals only, so the guideline and the mask image get no
        // field on this binding.
        Guideline guideline = (Guideline) bindings[7];
        ImageView maskImage = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iv_bg, 1);
        VIEW_INDEXES.put(R.id.video_view, 2);
        VIEW_INDEXES.put(R.id.iv_mask, 3);
        VIEW_INDEXES.put(R.id.sv, 4);
        VIEW_INDEXES.put(R.id.sv_image, 5);
        VIEW_INDEXES.put(R.id.iv_avatar, 6);
        VIEW_INDEXES.put(R.id.guideline, 7);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the scheduled executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view.
            mDirtyFlags = 0L;
        }
    }
}
