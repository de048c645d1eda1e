/*
 * Binds a video layout that has no variables. The constructor maps six slots and passes the mask
 * image, layer frame, progress bar and video view to the base class. invalidateAll sets dirty bit
 * 1 and requests a rebind. executeBindings only clears the flags, so a pass never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;

public final class VideoPlayerBinding extends VideoBinding2  {
    /**
     * Slots 1 to 5 are found by id; slot 0, a RelativeLayout, is not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_mask, 2);
        sViewsWithIds.put(R.id.layer, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.hud_view, 5);
    }

    public VideoPlayerBinding(View root, DataBindingComponent bindingComponent) {
        // 6 is the slot count, covering indexes 0 through 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private VideoPlayerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives slots in the order 2, 3, 4, 1.
        super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[3], (ProgressBar) bindings[4], (ExoVideoView) bindings[1]);
        TableLayout hudView = (TableLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 makes hasPendingBindings return true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
