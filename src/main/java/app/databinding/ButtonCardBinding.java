/*
 * Binds a card layout whose button and title share one click listener, with a list and a
 * description text below them. The constructor maps the layout's views into slots, registers
 * itself on the root view and marks everything dirty. setVariable stores the listener and sets its
 * bit; executeBindings later takes and clears the bits under the lock and applies the listener to
 * both views. The flag word is guarded by synchronizing on the binding, so a setter called on
 * another thread only adds bits, and the next pass picks them up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;

/**
 * Binding for a card with a button and text sharing one click mClickListener and a list below.
 */
public final class ButtonCardBinding extends RecyclerPanelBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * here; they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ButtonCardBinding(View rootView, DataBindingComponent bindingComponent) {
        // The array has six slots, indexes 0 to 5, so its length must exceed the highest slot in
        // the id table.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null,
                sViewsWithIds));
    }

    private ButtonCardBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (Button) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[5], (TextView) bindings[4]);
        RoundFrameLayout card = (RoundFrameLayout) bindings[3];
        button.setTag(null);
        title.setTag(null);
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);

        // Registers this binding on the root so it can be found from the view. invalidateAll runs
        // last, so the first pass sets the listener even if setVariable is never called, which
        // leaves both views with a null listener.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is invalidate-all; bit 0x1 marks the mClickListener as changed; the 0x3 mask
            // covers both.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next frame share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 44 is the click mClickListener; any other id is rejected.
        if (44 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A setVariable call that
            // lands during the pass sets a fresh bit and schedules another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listenerRoot = this.mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mClickListener goes on both views, and a null value clears their click handling.
            this.button.setOnClickListener(listenerRoot);
            this.title.setOnClickListener(listenerRoot);
        }
    }
}
