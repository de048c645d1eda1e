/*
 * Holds one FrameLayout and binds no data: variables are accepted and ignored, and a rebind only
 * clears the dirty bit that invalidateAll set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding3 extends FrameBaseBinding   {

    public long mDirtyFlags = -1L;

    public FrameBinding3(View root, DataBindingComponent bindingComponent) {
        // One slot and no id map: slot 0 is the tagged frameLayout view, which the super call
        // receives.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The mapped frame's tag is cleared, and the root is registered so DataBindingUtil can
        // find this binding from it.
        this.frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int localFieldNum) {
        return false;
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
    public final void executeBindings() {
        // There is nothing to bind, so clearing the bits just ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
