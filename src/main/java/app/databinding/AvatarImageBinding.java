/*
 * Loads one image URL into the RoundedImageView at the root of a one-view layout. setVariable
 * accepts id 13, stored as mLabel, and id 21, stored as mImageUrl with dirty bit 0x2 and a rebind
 * request. invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the lock
 * and reloads the image when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.pelvario.live.chat.support.mvvm.utility.ImageSize;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarImageBinding extends FlashMatchDialog  {

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final RoundedImageView mboundView0;

    public AvatarImageBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AvatarImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, bindingComponent);
        this.mboundView0 = (RoundedImageView) views[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 13 sets no dirty bit and requests no rebind, yet still reports the variable as set.
        if (13 == variableId) {
            // The label is stored but not bound to any view.
            this.mLabel = (java.lang.String) variable;
        }
        else if (21 == variableId) {
            this.mImageUrl = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // No observable fields are tracked by this binding.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = (java.lang.String) mImageUrl;

        // Mask 0x6 joins the URL bit 0x2 and the invalidation bit 0x4, so the first pass after
        // construction runs the loader even with a null URL.
        if ((dirtyFlags & 0x6L) != 0) {
            RoundedImageView view = this.mboundView0;
            // The minimum size is the dp_36 dimension in pixels, truncated by the int cast; for
            // example 94.5 px becomes 94. The remaining loader options are passed as null.
            ImageViewBindingAdapter.loadImage(view, imageUrl, null, null,
                    ImageSize.createAtLeastSize((int) view.getResources().getDimension(R.dimen.dp_36)), null, null,
                    null, null);
        }
    }
}
