/*
 * Binds a layout that is a single TextView and shows a string variable in it. Setting variable 31
 * stores the string in the parent's second field, marks bit 0x1 and schedules a rebind.
 * executeBindings writes that string into the TextView held in the first field whenever the string
 * or the full-rebind bit 0x2 has changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextLabelBinding extends ObjectPairBinding {
    public long mDirtyFlags = -1L;

    public TextLabelBinding(View root, DataBindingComponent bindingComponent) {
        // With one slot and no id map, mapBindings returns only the root, so the root itself is
        // the TextView.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((TextView) this.first).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        if (31 == variableId) {
            // A value that is not a String throws on the cast; any other id returns false.
            this.second = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read fresh on each pass, so the last value set before the pass is the one
        // shown.
        java.lang.String Text = (java.lang.String) this.second;

        // 0x3 covers both the variable bit and the full-rebind bit set by the constructor, so the
        // first pass sets the text even if no variable was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.first, Text);
        }
    }
}
