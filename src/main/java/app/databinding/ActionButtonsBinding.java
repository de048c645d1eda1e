/*
 * Binds one click listener to two views of a layout. setClickListener, also reached through
 * setVariable with id 44, stores the listener, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings then reads and clears the flags under the object
 * lock and applies the listener when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ActionButtonsBinding extends ButtonBinding2 {

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonsBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (Button) views[2],
                (ImageView) views[1],
                (ConstraintLayout) views[0]);
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full invalidation already forces every
            // binding and earlier bits add nothing.
            mDirtyFlags = 0x2L;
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
        if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // No observable fields are tracked by this binding.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the same lock that read them, so a listener set after
            // this point raises a fresh bit and a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so the listener
        // is applied even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.icon.setOnClickListener(clickListener);
        }
    }
}
