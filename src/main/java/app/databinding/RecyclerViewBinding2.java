/*
 * Binding whose layout root is a RecyclerView, which is passed to ListPageBinding. It declares no
 * variables, so setVariable accepts any id and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerViewBinding2 extends ListPageBinding {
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

    public RecyclerViewBinding2(View view, DataBindingComponent dataBindingComponent) {
        // A single slot with no id table means slot 0 is the root itself, cast to RecyclerView.
        super(dataBindingComponent, view, (RecyclerView)mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        // Clears the root's binding tag before this binding stores itself under the library's
        // dataBinding tag key.
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
