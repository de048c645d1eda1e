/*
 * Binds one click listener, the only variable this binding accepts, to two text views.
 * setClickListener stores the listener, sets a dirty bit under a lock, notifies observers of
 * property 44 and requests a rebind. executeBindings takes and clears the bits and, when either
 * bit is set, attaches the listener to both views. hasPendingBindings reports whether a pass is
 * still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

/**
 * Binds one shared click clickListener to the left and right actions.
 */
public final class DualActionBinding extends DualPanelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are found by view id; the other slots are found by tag.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.root, 4);
    }

    /**
     * All bits are set here until invalidateAll in the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DualActionBinding(View view, DataBindingComponent bindingComponent) {
        // Builds a five-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2 are the
        // text views, and slots 3 and 4 are the views found by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DualActionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4]);
        final TextView button = (TextView) bindings[1];
        final TextView button2 = (TextView) bindings[2];
        final ConstraintLayout contentView = (ConstraintLayout) bindings[3];
        final ConstraintLayout containerRoot = (ConstraintLayout) bindings[4];

        // Clears only the tags of the views located by tag.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on its root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // With the flags at 0x2, the first pass applies the listener, which is null if none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            // Bit 0x1 is the clickListener and 0x2 the full invalidate; both fall under the 0x3 mask
            // below.
            mDirtyFlags |= 0x00000001L;
        }
        // Observers of property 44 are told before the rebind is scheduled.
        notifyPropertyChanged(44);
        requestRebind();
    }

    /**
     * Invalidates all properties, rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x00000002L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only clickListener id 44 is accepted.
        if (44 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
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
        long dirtyFlags;
        // Reading and clearing together under the lock means a listener set during the pass sets a
        // new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the pass uses the listener current at this point.
        android.view.View.OnClickListener clickListenerListener = clickListener;
        // Both actions get the same clickListener, so it has to tell them apart by view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setOnClickListener(clickListenerListener);
            this.subtitle.setOnClickListener(clickListenerListener);
        }
    }


}
