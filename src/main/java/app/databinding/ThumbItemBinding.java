/*
 * Binds a layout holding a single image view, found by id, with no variables. The constructor
 * passes the image to the superclass, clears the root's layout tag, registers the binding on the
 * root and marks it dirty. executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class ThumbItemBinding extends SingleViewBinding {

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Any variable id is reported as handled, although nothing is stored.
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 1);
    }

    public long mDirtyFlags = -1L;

    public ThumbItemBinding(View root, DataBindingComponent bindingComponent) {
        // The array has two slots: slot 1 for the one id in sViewsWithIds and slot 0 for the
        // tagged ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ThumbItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the binding here lets a lookup on the root return this binding instead of
        // creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
