/*
 * Concrete binding for a video thumbnail: a FrameLayout root with a photo image and a play icon.
 * The public constructor maps three slots, passes both ImageViews to ObjectPairBinding, clears the
 * root's tag and stores itself on the view. It binds no variables, so invalidateAll only sets one
 * dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class VideoThumbBinding extends app.databinding.ObjectPairBinding {

    /**
     * iv_photo fills slot 1 and iv_play fills slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
    }

    public long mDirtyFlags;

    public VideoThumbBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private VideoThumbBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The photo view comes before the play icon, following slot order 1 then 2.
        super(component, view, 0, (ImageView) bindings[1],
                (ImageView) bindings[2]);
        // Every bit is set until invalidateAll replaces the value with 1.
        mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Registering on the root must come after the tag is cleared above.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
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
        // No view reads data, so the rebind only zeroes the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
