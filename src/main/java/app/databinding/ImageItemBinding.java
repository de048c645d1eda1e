/*
 * Binds a frame layout wrapping one image view, and nothing is written to that view here. The
 * constructor maps two slots, passes the image to the base, clears the root frame's tag, registers
 * the binding on the root and marks it dirty, so the first rebind only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ImageItemBinding extends SingleImageBinding2 {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The image goes to slot 1; slot 0 holds the root frame.
        VIEWS_WITH_IDS.put(R.id.image, 1);
    }

    public ImageItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root frame and the image.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private ImageItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        FrameLayout mboundView0 = ((FrameLayout) bindings[0]);
        mboundView0.setTag(null);
        // Registers this binding as the root's tag so it can be fetched from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so a rebind only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int p, Object v) {
        return true;
    }
}
