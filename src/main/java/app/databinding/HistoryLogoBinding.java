/*
 * Maps a seven-view layout and passes one text view to its parent; no view is updated from data.
 * setVariable recognises only id 8. executeBindings just clears the dirty flags that invalidateAll
 * sets, so the class tracks whether a pass has run but binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.messages.items.ChatContact;
import com.pelvario.live.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class HistoryLogoBinding extends TextViewsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 are found by view id; slot 0 is the root, found by tag.
        sViewsWithIds.put(com.pelvario.live.chat.R.id.content_view, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.lc_icon, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_history, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_history_logo_top, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_history_logo_middle, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_history_logo_bottom, 6);
    }

    public long mDirtyFlags = -1L;

    public HistoryLogoBinding(View view, DataBindingComponent bindingComponent) {
        // The array gets seven slots: the FrameLayout root plus six views found by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private HistoryLogoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the text view in slot 3 reaches the parent.
        super(bindingComponent, view, (TextView) bindings[3]);
        final BasicButtonLayout contentView = (BasicButtonLayout) bindings[1];
        final RoundedImageView iconBottom = (RoundedImageView) bindings[6];
        final RoundedImageView iconMiddle = (RoundedImageView) bindings[5];
        final RoundedImageView iconTop = (RoundedImageView) bindings[4];
        final ConstraintLayout lcIcon = (ConstraintLayout) bindings[2];
        final TextView tvHistory = (TextView) bindings[3];

        ((FrameLayout) bindings[0]).setTag(null);

        // Keeps the binding reachable from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all properties, rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the full invalidate; executeBindings clears it without reading it.
            mDirtyFlags = 0x00000002L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a ChatContact throws ClassCastException, while null passes the cast.
        // Any other id returns false.
        if (8 == variableId) {
            // the value is only type-checked, not stored
            ChatContact contact = (ChatContact) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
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
            // Resetting to zero is the whole pass.
            mDirtyFlags = 0x00000000L;
        }
    }
}
