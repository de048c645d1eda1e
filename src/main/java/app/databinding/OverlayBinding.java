/*
 * Binds an overlay made of a shadow view and a frame container, with no bound data. The
 * constructor maps four slots by id, gives the base class the container and the shadow, and clears
 * the root's tag. It then schedules an initial pass that only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class OverlayBinding extends FrameBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public OverlayBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the FrameLayout root; shadow, container_parent and container take slots 1, 2
        // and 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The container (slot 3) is passed before the shadow (slot 1) in the base constructor.
        super(bindingComponent, root, (FrameLayout) bindings[3], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding as pending until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing anything.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.container_parent, 2);
        sViewsWithIds.put(R.id.container, 3);
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        return false;
    }
}
