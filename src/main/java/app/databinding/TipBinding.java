/*
 * Shows a BaseChatMessage's text in a TextView inside a LinearLayout and caps the view's width on
 * full rebinds. setVariable with id 59 keeps the message in the inherited second field, and the
 * view sits in first. Bit 1 marks a new message and bit 2 a full invalidation. executeBindings
 * applies the width cap only for bit 2 and the text for either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat2.BaseChatMessage;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvario.live.chat.utility.UIHelper;

public final class TipBinding extends ObjectPairBinding {
    public long mDirtyFlags;

    public TipBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots located by binding tag: the LinearLayout root and the text view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) this.first).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String stringText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseChatMessage chatMessage = (BaseChatMessage) this.second;
        long textDirty = dirtyFlags & 3;
        // Example: setVariable(59, msg) leaves the flags at 1, so textDirty is 1, chatMessage.text
        // is read and the width step below is skipped.
        if (textDirty != 0 && chatMessage != null) {
            stringText = chatMessage.text;
        }
        // Only bit 2 triggers this, so a new message alone does not recompute the width; the cap
        // set after construction or a later invalidateAll stays in place.
        if ((dirtyFlags & 2) != 0) {
            ((TextView) this.first).setMaxWidth(UIHelper.getScreenWidth(0.7f));
        }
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
        // Any other id returns false without touching second.
        if (59 == index) {
            this.second = (BaseChatMessage) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(59);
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
