/*
 * Binds a layout made of a single FrameLayout that is both the root and the only mapped view. The
 * constructor maps one slot, hands it to the superclass, clears its tag and schedules a pass.
 * executeBindings then only clears the dirty flags, because no variable feeds the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemFrameBinding extends FrameBaseBinding  {

    public ItemFrameBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);

        // Storing the binding under the dataBinding key lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
        // Clearing the flags under the lock makes hasPendingBindings return false once the pass
        // has run.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
