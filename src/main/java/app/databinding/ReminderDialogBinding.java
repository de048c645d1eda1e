/*
 * Binding for a layout of three text views inside a RoundFrameLayout root. The views are found by
 * id and handed to ThreeTextBinding. With no variables, binding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;

public final class ReminderDialogBinding extends ThreeTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // There are no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    static {
        sViewsWithIds = (SparseIntArray)new SparseIntArray();
        // Slots 1 to 3 hold the reminder_content, refuse and got_it views; slot 0 stays reserved
        // for the root.
        ReminderDialogBinding.sViewsWithIds.put(R.id.reminder_content, 1);
        ReminderDialogBinding.sViewsWithIds.put(R.id.refuse, 2);
        ReminderDialogBinding.sViewsWithIds.put(R.id.got_it, 3);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    public ReminderDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: the root plus three views mapped by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ReminderDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots go in reverse: slot 3 (got_it) first, then slot 2 (refuse), then slot 1
        // (reminder_content). The superclass receives them in that order.
        super(dataBindingComponent, view, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1;
        ((RoundFrameLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flags become 1, so a bind stays pending until executeBindings clears them.
        this.invalidateAll();
    }
}
