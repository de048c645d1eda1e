/*
 * Binds a frame layout holding one image view, which is passed up to SingleImageBinding. With no
 * variables, the dirty flag cycle is all this binding does: the constructor's invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings clears the flags without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ImageBinding2 extends SingleImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    public long mDirtyFlags = -1L;
    public ImageBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 2, with the root frame at 0 and the image at 1 as the
        // static map gives.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1 + 1, null, sViewsWithIds));
    }

    private ImageBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        final FrameLayout mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, before the binding is stored on the root
        // below.
        mboundView0.setTag(null);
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
        // No variables exist here, so any id is reported as set and nothing is stored.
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
