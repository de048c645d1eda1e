/*
 * Binds a card holding one TextView and accepts a FriendEventBase through setVariable with id 31.
 * Setting the event stores it in the superclass field second, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, writes null into the text view, so the text is
 * cleared whichever event is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.module.friends.FriendEventBase;

public final class FriendItemBinding extends ObjectPairBinding  {

    public FriendItemBinding(View root, DataBindingComponent bindingComponent) {
        // Passing null for the id map means only tagged views are collected: slot 0 is the card
        // and slot 1 the text view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FriendItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);
        ((TextView) this.first).setTag(null);
        ((CardView) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Id 31 is the only variable accepted; any other id returns false and leaves state
        // untouched. A value that is not a FriendEventBase fails the cast with ClassCastException.
        if (31 == variableId) {
            this.second = (FriendEventBase) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        }
        else {
            variableSet = false;
        }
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
        // Copying and then zeroing the flags under the lock means a setVariable arriving mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setVariable(31, e) the copy is 0x1; 0x1 & 0x3 = 0x1, so the text is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.first, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
