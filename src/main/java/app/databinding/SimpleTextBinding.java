/*
 * Binds a layout made of a root LinearLayout and one text view. With no variables to bind, each
 * pass only clears the dirty flag, so hasPendingBindings turns false once a pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class SimpleTextBinding extends TextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view in slot 1 is found by view id; slot 0 is the root, found by tag.
        sViewsWithIds.put(R.id.content, 1);
    }

    public long mDirtyFlags = -1L;


    public SimpleTextBinding(View view, DataBindingComponent bindingComponent) {
        // Builds a two-slot array: the root and the text view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private SimpleTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The text view is the only view handed to the parent.
        super(bindingComponent, view, (TextView) bindings[1]);
        final TextView contentText = (TextView) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all properties, rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the first pass.
            mDirtyFlags = 0x00000001L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flag is the whole pass.
            mDirtyFlags = 0x00000000L;
        }
    }


}
