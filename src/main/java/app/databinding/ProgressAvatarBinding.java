/*
 * Binds a FrameLayout avatar with a RoundedImageView and a progress view into the
 * ItemRoundImageBinding parent, with no variables. The constructor maps both ids, clears the tag
 * of the parent's progressStart view, registers the binding on the root and raises bit 0x1.
 * executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ProgressAvatarBinding extends ItemRoundImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.inner_pro, 1);
        sViewsWithIds.put(R.id.inner_iv, 2);
    }

    public ProgressAvatarBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressAvatarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root at slot 0 is passed to the parent itself, alongside the image at slot 2 and the
        // progress view at slot 1.
        super(bindingComponent, root, (RoundedImageView) bindings[2], (View) bindings[1], (FrameLayout) bindings[0]);
        this.progressStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Every id is accepted and ignored, since nothing here reads a variable.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with invalidateAll's write, so hasPendingBindings never
        // reads a half-written 64-bit value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
