/*
 * Binds a chat entry layout and wires one variable, a click listener, onto the entry view.
 * setVariable routes id 44 to setClickListener, which stores the listener, sets dirty bit 0x1,
 * notifies property 44 and requests a rebind; executeBindings later copies the stored listener
 * onto the entry view. invalidateAll sets bit 0x2 instead, so a full refresh reapplies the current
 * listener too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.activities.view.ChatEntryView;

public final class ChatTipBinding2 extends ChatEntryLayoutBinding  {
    
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1, the ChatEntryView, is not listed here; like the root in slot 0 it is placed by
        // mapBindings from its binding tag, which is why the array size is 4.
        VIEWS_WITH_IDS.put(R.id.chat_tip_root, 2);
        VIEWS_WITH_IDS.put(R.id.chat_tip, 3);
    }
    public long mDirtyFlags = -1L;

    public ChatTipBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }
    private ChatTipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ChatEntryView) bindings[1]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.entryView.setTag(null);
        this.undoLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener Listener) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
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
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = clickListener;

        // Mask 0x3 covers both the listener bit 0x1 and the full-refresh bit 0x2: after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the current listener is set;
        // a null listener removes any existing one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.entryView.setOnClickListener(Listener);
        }
    }
}
