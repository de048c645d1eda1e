/*
 * Concrete binding for an empty-state layout: a container, an icon and a message text. The public
 * constructor maps the hierarchy into a four-slot array, passes only the message TextView in slot
 * 3 to the parent, and still casts the icon and container so a layout with the wrong view types
 * fails at construction. It then tags the root with this binding and requests a rebind, which only
 * clears the dirty flags because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class EmptyViewBinding extends app.databinding.SimpleTextBinding2 {

    /**
     * Ids for slots 1 to 3; slot 0 is the root ConstraintLayout found by mapBindings itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    public long mDirtyFlags;

    public EmptyViewBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private EmptyViewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(view, (TextView) bindings[3], component);
        mDirtyFlags = -1;
        // type checks for views that have no field of their own
        ImageView emptyIcon = (ImageView) bindings[2];
        LinearLayout noData = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets the binding be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single dirty bit here is only read by hasPendingBindings.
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
        // Reports any variable id as set and keeps nothing.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
