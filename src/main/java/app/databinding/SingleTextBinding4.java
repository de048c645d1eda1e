/*
 * Shows a ChatTextInfo's text in one TextView inside a FrameLayout. setVariable with id 37 stores
 * the info in the inherited target field and sets dirty bit 1; invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock, then copies info.text into the view whenever
 * either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatTextInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding4 extends SingleViewBinding {
    public long mDirtyFlags;
    public final TextView text;

    public SingleTextBinding4(View root, DataBindingComponent bindingComponent) {
        // Two slots found by binding tag alone: the FrameLayout root at 0 and the text view at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SingleTextBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Starts null, so with no target the view is given null rather than keeping an older
        // message.
        String stringText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatTextInfo info = (ChatTextInfo) this.target;
        long textDirty = dirtyFlags & 3;
        // Example: setVariable(37, info) sets the flags to 1, so textDirty is 1 and info.text is
        // read. After a bare invalidateAll with no target, textDirty is 2 and the view gets null.
        if (textDirty != 0 && info != null) {
            stringText = info.text;
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.text, stringText);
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
        if (37 == index) {
            // Stored in the base class's target field, which executeBindings reads back with the
            // same cast.
            this.target = (ChatTextInfo) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Notifies with the same id 37 that this branch matched.
            notifyPropertyChanged(37);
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
