/*
 * Binding whose ConstraintLayout root holds a OneRecyclerView that is found by id. It has no
 * variables, so binding only clears the dirty flags and setVariable returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class OneRecyclerBinding2 extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the orv view id to slot 1; slot 0 is kept for the root.
        OneRecyclerBinding2.sViewsWithIds.put(R.id.orv, 1);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    public OneRecyclerBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Two slots: the root plus the one view mapped by id. The private constructor receives the
        // filled array.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private OneRecyclerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the recycler handed to RecyclerBinding. The cast throws ClassCastException if
        // the view with that id is of another type.
        super(dataBindingComponent, view, (OneRecyclerView)bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flags go from -1 to 1, so hasPendingBindings stays true until executeBindings runs.
        this.invalidateAll();
    }
}
