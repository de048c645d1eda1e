/*
 * Binds a layout whose only view is a LottieAnimationView, which is also the root, into
 * LottieBinding. There is no id map and there are no variables. Construction maps that one view,
 * tags it with this binding and marks it dirty, and a rebind only clears the mark.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding2 extends LottieBinding  {

    public long mDirtyFlags = -1L;

    public LottieBinding2(View root, DataBindingComponent bindingComponent) {
        // One slot and no id map: slot 0 is the root, which is the animation view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LottieBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[0]
            );
        // The root's tag is cleared through the superclass field, because that field holds the
        // same view as slot 0.
        this.animationView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        public final void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0x0L;
            }
        }
}
