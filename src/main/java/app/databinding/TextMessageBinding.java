/*
 * Displays a TaskBase's label in one TextView. It reuses the inherited pair fields: first holds
 * the text view passed to the base constructor, and second holds the TaskBase set through
 * setVariable with id 31. Setting the variable raises dirty bit 1 and invalidateAll raises bit 2.
 * executeBindings copies data.label into the view when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.TaskBase;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextMessageBinding extends ObjectPairBinding {
    public long mDirtyFlags;

    public TextMessageBinding(View root, DataBindingComponent bindingComponent) {
        // Two tag-located slots and no id map: slot 0 is the FrameLayout root and slot 1 is the
        // text view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((TextView) this.first).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Stays null when no TaskBase is set, so the view is then given null.
        String stringText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the lock is released; a setVariable that lands after the snapshot sets bit 1
        // again and is handled on the next pass.
        TaskBase data = (TaskBase) this.second;
        long textDirty = dirtyFlags & 3;
        if (textDirty != 0 && data != null) {
            stringText = data.label;
        }
        // Example: right after construction the flags are 2, so textDirty is 2 and the view is set
        // even though second was never assigned.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText((TextView) this.first, stringText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves second unchanged.
        if (31 == index) {
            this.second = (TaskBase) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        return false;
    }
}
