/*
 * Binds a video layout with a background image, two guidelines, a rounded video frame, a loading
 * frame and a rounded background image. Only the root container, the background image and the
 * video frame go to RoundFrameBinding; the other views are cast to check their type. With no
 * variables, the dirty flag cycle is all this binding does: invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class VideoLayoutBinding extends RoundFrameBinding  {

    /**
     * There are six looked-up ids; with the root at slot 0, mapBindings fills a 7-entry array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.guide_h30, 2);
        sViewsWithIds.put(R.id.guide_video_bottom, 3);
        sViewsWithIds.put(R.id.video_layout, 4);
        sViewsWithIds.put(R.id.video_loading_layout, 5);
        sViewsWithIds.put(R.id.video_bg, 6);
    }
    public long mDirtyFlags = -1L;
    public VideoLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6 + 1, null, sViewsWithIds));
    }

    private VideoLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 0, 1 and 4 go to the base in that order, while slots 2, 3, 5 and 6 stay local.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RoundFrameLayout) bindings[4]
);
        final Guideline guideH30 = (Guideline) bindings[2];
        final Guideline guideVideoBottom = (Guideline) bindings[3];
        final RoundedImageView videoBg = (RoundedImageView) bindings[6];
        final FrameLayout videoLoadingLayout = (FrameLayout) bindings[5];
        // container is the root taken from slot 0, so this clears the root's tag before the
        // binding is stored on it.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
