/*
 * Binds a toast layout: a FrameLayout root and one TextView that shows the title string. setTitle
 * stores the text, marks dirty bit 0x1 and schedules a rebind, and invalidateAll marks 0x2.
 * executeBindings pushes the stored title into the TextView whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ToastBinding extends TitleBinding2 {

    public ToastBinding(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // With no id map, both slots are found by layout tag: slot 0 is the FrameLayout root and
        // slot 1 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 37 carries the title; a non-String value makes the cast throw
        // ClassCastException.
        if (37 == variableId) {
            setTitle(
                    (String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String Text) {
        this.title = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.title;
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // rebinding the same title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
