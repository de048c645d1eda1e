/*
 * Binds a FrameLayout root holding one AppCompatImageButton, driven by an image resource, a
 * selected flag and a size. Each setter stores its value, sets its own dirty bit, notifies
 * property listeners and requests a rebind. executeBindings then applies only the view properties
 * whose bits are set. Bit 0x8 means full rebind and is part of every mask, so invalidateAll
 * reapplies the frame height, the button size and the image together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;


public final class ImageButtonBindingImpl extends FrameBinding2 {

    /**
     * Bits: 0x1 image resource, 0x2 selected, 0x4 size, 0x8 full rebind; the initial -1 sets them
     * all.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatImageButton mboundView1;

    public ImageButtonBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // With no include or id tables, the array has slot 0 for the root and slot 1 for the
        // button, which is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ImageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        this.frame.setTag(null);
        this.mboundView1 = (AppCompatImageButton) bindings[1];
        // The tags were needed only for mapBindings to find the views, so both are cleared here.
        this.mboundView1.setTag(null);
        // The same button is also exposed through the superclass field imageView.
        this.imageView = this.mboundView1;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    // variable ids: 56 image resource, 28 selected, 55 size
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unlike the other two ids, the image resource is written straight to index and not
        // through an overridable setter. The cast unboxes, so a null or non-Integer value throws
        // instead of making the method return false.
        if (56 == variableId) {
            this.index = (int) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else if (28 == variableId) {
            setSelected((boolean) variable);
        }
        else if (55 == variableId) {
            setMode((int) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding does not take that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMode(int Size) {
        this.mode = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int imageResId = 0;
        boolean selected = false;
        int size = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        imageResId = this.index;
        selected = this.selected;
        size = this.mode;

        // Mask 0xa covers selected (0x2) and full rebind (0x8). For example, setSelected(true)
        // leaves the flags at 0x2, so the frame height becomes -2 while the size step (mask 0xc)
        // and the image step (mask 0x9) are skipped.
        long dirtyFlagsPref0xa = dirtyFlags & 0xaL;
        int viewGroupLayoutHeight1 = 0;
        if (dirtyFlagsPref0xa != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // selected: wrap content (-2), otherwise match parent (-1)
            viewGroupLayoutHeight1 = selected ? -2 : -1;
        }

        // Mask 0xc covers size (0x4) and full rebind. setMode(48) sets 0x4, so the button gets 48
        // for both width and height, and the frame height and image stay as they were.
        long dirtyFlagsPref0xc = dirtyFlags & 0xcL;
        int viewLayoutHeight2 = 0;
        int viewLayoutWidth3 = 0;
        if (dirtyFlagsPref0xc != 0) {
            viewLayoutHeight2 = size;
            viewLayoutWidth3 = size;
        }
        // Guarded by the same mask as the computation above, so the frame never gets the 0 default
        // from this path.
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelvario.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter.setLayoutHeight(this.frame, viewGroupLayoutHeight1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelvario.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter.setLayoutHeight(this.mboundView1, viewLayoutHeight2);
            com.pelvario.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter.setLayoutWidth(this.mboundView1, viewLayoutWidth3);
        }
        // Mask 0x9 covers the image bit and full rebind; the stored resource id goes to the image
        // adapter's setIamge.
        if ((dirtyFlags & 0x9L) != 0) {
            com.pelvario.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter.setIamge(this.mboundView1, imageResId);
        }
    }
}
