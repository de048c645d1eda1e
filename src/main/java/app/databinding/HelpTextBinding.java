/*
 * Binds a help text layout: the text view goes to the TextBinding2 base and the ConstraintLayout
 * root only has its tag cleared. setVariable takes id 37 and casts the value to ChatDetailInfo, so
 * a value of another type fails with ClassCastException while null passes; executeBindings sets no
 * view and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatDetailInfo;


import net.garrimex.R;

public final class HelpTextBinding extends TextBinding2  {
    
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the text view is mapped by id, to slot 1; slot 0 is the root, found through its
        // binding tag.
        VIEWS_WITH_IDS.put(R.id.text, 1);
    }
    public long mDirtyFlags = -1L;

    public HelpTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private HelpTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh uses bit 0x2; no method here tests which bit is set, only whether
                // any is.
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
        if (37 == variableId) {
            // accepted but not bound to any view
            ChatDetailInfo chat = (ChatDetailInfo) variable;
        }
        else {
            // Any id other than 37 is reported as unknown.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
