/*
 * Binding for a status dialog layout. Thirteen views are found by id, and ten of them are passed
 * to DialogButtonsBinding2: two buttons, a close image, three state panels and four text views. It
 * declares no variables, so binding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import net.garrimex.R;

public final class TaskStatusBinding extends DialogButtonsBinding2 {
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
        // Every id counts as handled even though no variable is stored.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 13; slot 0 is the ConstraintLayout root.
        TaskStatusBinding.sViewsWithIds.put(R.id.title, 1);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_close, 2);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.status_success, 3);
        TaskStatusBinding.sViewsWithIds.put(R.id.icon, 4);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.btn_ok, 5);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.status_pending_stage1, 6);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.progress, 7);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_wait, 8);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.status_pending_stage2, 9);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.progress2, 10);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_wait_2, 11);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_desc, 12);
        TaskStatusBinding.sViewsWithIds.put(com.pelvario.live.chat.R.id.btn_close, 13);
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

    public TaskStatusBinding(View view, DataBindingComponent dataBindingComponent) {
        // Fourteen slots: the root plus thirteen views mapped by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private TaskStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Views go by position: btn_close (slot 13), btn_ok (5), iv_close (2),
        // status_pending_stage1 (6), status_pending_stage2 (9), status_success (3), title (1),
        // tv_desc (12), tv_wait (8), tv_wait_2 (11). The icon, progress and progress2 views are
        // looked up but not passed. Changing a slot number in the static map changes which view
        // each superclass field receives.
        super(dataBindingComponent, view, (Button)bindings[13], (Button)bindings[5], (ImageView)bindings[2], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[3], (TextView)bindings[1], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[11]);
        // invalidateAll then overwrites this with 1. Both values are non-zero, so a bind is
        // pending either way.
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
