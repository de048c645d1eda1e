/*
 * Binds the empty-state layout, which has no variables. It finds the container, icon, text and
 * inner layout views once and passes them to the superclass, then tracks only whether a rebind is
 * pending. Construction marks it dirty, executeBindings clears the flag and binds nothing, and
 * setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class EmptyStateBinding2 extends CommonBinding {

    /**
     * Any nonzero value counts as pending: it is -1 at creation, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not in this
     * table and is cast to FrameLayout below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    public EmptyStateBinding2(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the superclass.
    private EmptyStateBinding2(View root, DataBindingComponent component, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is the ImageView, slot 1 the LinearLayout
        // and slot 3 the TextView.
        super(root, (FrameLayout) bindings[0], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], component);
        ((FrameLayout) container).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
