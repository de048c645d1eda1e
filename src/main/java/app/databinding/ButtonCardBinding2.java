/*
 * Binds a card layout holding a button and a constraint container, and pushes one click listener
 * variable onto the button. The constructor maps the inflated views into slots, clears their tags,
 * registers this binding on the root and marks everything dirty. setVariable stores the listener
 * and sets a dirty bit. The rebind that requestRebind schedules runs executeBindings, which takes
 * and clears the bits under the object's lock and then writes the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class ButtonCardBinding2 extends ButtonLayoutBinding {

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation; the constructor's call to
     * invalidateAll replaces the starting value.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps the container id to slot 2; slot 1, the button, is not listed here and is found
        // through its layout tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.container, 2);
    }

    public ButtonCardBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: 0 is the card root, 1 the button and 2 the container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private ButtonCardBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (ConstraintLayout) bindings[2]);
        this.button.setTag(null);
        CardView container0 = ((CardView) bindings[0]);
        container0.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a listener set while the views are
            // being written raises a fresh bit and a new rebind instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener mClickListener = this.mClickListener;
        // Either bit writes the listener: after construction the flags are 2, and 2 & 3 = 2; after
        // setVariable alone they are 1, and 1 & 3 = 1.
        if ((mDirtyFlags & ((long) 0x3)) != ((long) 0x0)) {
            this.button.setOnClickListener((View.OnClickListener) mClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        // Any other id leaves the state untouched and returns false.
        if (44 == variableId) {
            this.mClickListener = (View.OnClickListener) data;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
