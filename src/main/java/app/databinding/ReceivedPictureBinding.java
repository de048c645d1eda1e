/*
 * Binding for a received-picture row whose one variable, receiver, decides whether an image view
 * and the avatar are shown. The public constructor maps seven slots. The private one hands five
 * views to the superclass, keeps slot 1 in its own mImageView, clears tags and calls
 * invalidateAll. setVariable with id 25 goes through setReceiver, which sets flag 0x1 and
 * schedules executeBindings, where both views become VISIBLE or GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.MultiLayerImageView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ReceivedPictureBinding extends PictureBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvario.live.chat.R.id.user_icon, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.space, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.pic_frame, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.receiver_picture, 6);
    }
    /**
     * Slot 1 has no id entry above and is held here rather than by the superclass.
     */
    public final ImageView mImageView;

    public ReceivedPictureBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ReceivedPictureBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (MultiLayerImageView) bindings[6]
            , (Space) bindings[4]
            , (TextView) bindings[2]
            , (RoundedImageView) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.avatar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            // Unboxing means a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException. Any other id returns false.
            setReceiver((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReceiver(boolean Show) {
        this.receiver = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = this.receiver;
        // This starts at 0, which equals View.VISIBLE, so visibility changes to GONE only when
        // show is false.
        int viewVisibility = 0;
        long maskedFlags = dirtyFlags & 0x3L;

        if (maskedFlags != 0) {
            if (maskedFlags != 0) {
                // The 0x8 and 0x4 bits go only into the local copy, and the later 0x3 mask ignores
                // them.
                dirtyFlags |= show ? 0x8L : 0x4L;
            }
            // both views are hidden unless show is set
            if (!show) {
                viewVisibility = View.GONE;
            }
        }
        // Example: setReceiver(true) leaves the flags at 0x1, so both views get 0, VISIBLE, while
        // setReceiver(false) gives both GONE (8). The 0x2 set at construction applies whatever
        // receiver holds.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mImageView.setVisibility(viewVisibility);
            this.avatar.setVisibility(viewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
