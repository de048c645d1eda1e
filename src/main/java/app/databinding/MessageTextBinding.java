/*
 * Binds a message layout whose LinearLayout root holds one TextView, found by the tv_msg id, and
 * binds no variables. The two-slot array from mapBindings gives the text view to the parent. The
 * constructor then clears the root tag, stores this binding on the root and calls invalidateAll,
 * whose flag executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class MessageTextBinding extends TitleBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
    }

    public long dirtyFlags = -1L;

    public MessageTextBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MessageTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the tv_msg entry from the table; slot 0 is the LinearLayout.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
