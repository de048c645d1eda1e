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

public final class ChatTipBinding extends ChatEntryBinding {
    public ChatTipBinding(View _root, DataBindingComponent bindingComponent) {
        // The array has 4 slots: index 0 is the root and 2 and 3 come from sViewsWithIds. Index 1
        // must be filled by mapBindings from a tagged view, since no id maps to it.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private ChatTipBinding(View _root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, _root, (ChatEntryView) objects[1], (TextView) objects[3], (FrameLayout) objects[2], (ConstraintLayout) objects[0]);
        this.chatEntryView.setTag(null);
        this.titleView.setTag(null);
        // Registering the binding on the root tag lets the view later be resolved back to this
        // binding.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This schedules the first bind, so the click mListener gets applied even if it was never
        // set.
        invalidateAll();
    }

    /**
     * The keys are view ids and the values are slots in the mapBindings array. A slot must stay
     * below the size 4 passed at construction.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_tip_root, 2);
        sViewsWithIds.put(R.id.chat_tip, 3);
    }

    @Override
    public final void setListener(View.OnClickListener mListener) {
        this.mListener = mListener;
        synchronized (this) {
            // Bit 1 marks the mListener as changed. invalidateAll uses bit 2, and executeBindings
            // tests both bits with mask 3.
            this.dirtyFlags |= 1;
        }
        // 44 is the variable id that setVariable also checks, so both ways of setting the mListener
        // raise the same notification.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-rebind bit,
            // which is still inside mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setListener((View.OnClickListener) variable);
            return variableSet;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object interfaceObject, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long i;
        synchronized (this) {
            i = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass.
            this.dirtyFlags = 0L;
        }

        final View.OnClickListener mListener = this.mListener;

        // With mask 3, a mListener change (1) or a full invalidate (2) both reapply the mListener,
        // and a null mListener is applied as well.
        if ((3L & i) != 0L) {
            this.chatEntryView.setOnClickListener(mListener);
        }
    }

    public long dirtyFlags = -1L;
}
