/*
 * Concrete binding for a dialog with a title, a recycler list, an action area and a close image.
 * The public constructor maps five slots, passes four views to ListBinding3 and tags the root with
 * this binding. setVariable accepts only id 44, a click listener, and returns false for every
 * other id. executeBindings updates no views and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.garrimex.R;

public final class RecyclerDialogBinding extends ListBinding3 {

    /**
     * Slots 1 to 4 by id, with slot 0 the root ConstraintLayout; the title id is read from a
     * different R class than the other three.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.recycle_view, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.action, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.close, 4);
    }

    public long mDirtyFlags;

    public RecyclerDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private RecyclerDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3, the action view, is cast to ConstraintLayout, so a layout that changes its type
        // fails here at construction.
        super(component, view, (ConstraintLayout) bindings[3],
                (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set, but executeBindings ignores which bits are set and only zeroes them.
            mDirtyFlags = 2;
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
        // A value that is not a View.OnClickListener throws ClassCastException at the cast below.
        if (44 == variableId) {
            // the listener is accepted but not bound to any view
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else {
            // False tells the caller that this layout has no such variable.
            variableSet = false;
        }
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
        // No views depend on data, so clearing the flags is the whole bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
