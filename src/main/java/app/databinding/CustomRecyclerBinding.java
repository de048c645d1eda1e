/*
 * Binding for a layout whose root view is itself the custom recycler view. It declares no
 * variables, so setVariable accepts any id without storing anything, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class CustomRecyclerBinding extends OneRecyclerBinding {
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

    public CustomRecyclerBinding(View view, DataBindingComponent dataBindingComponent) {
        // With one slot and no id table, slot 0 is the root view. It is cast to
        // CustomOneRecyclerView, so a layout with a root of another type throws
        // ClassCastException.
        super(dataBindingComponent, view, (CustomOneRecyclerView)mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This sets the flags to 1, so hasPendingBindings reports true until the first bind.
        this.invalidateAll();
    }
}
