/*
 * Binds a ConstraintLayout row that holds a content text, two divider views, and left and right
 * texts. The constructor maps six slots by id, passes the dividers and texts to StatsBinding,
 * clears the root's tag and schedules a first bind. Nothing is bound from data. invalidateAll sets
 * one bit, hasPendingBindings reports it and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class DividerTextBinding extends StatsBinding {
    public DividerTextBinding(View _root, DataBindingComponent bindingComponent) {
        // Six slots: root at 0, plus the five ids in sViewsWithIds.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private DividerTextBinding(View _root, DataBindingComponent bindingComponent, Object[] objects) {
        // Arguments go divider1 (2), divider2 (4), tv_content (1), tv_left (3), tv_right (5),
        // which is the parent's order, not slot order.
        super(bindingComponent, _root, (View) objects[2], (View) objects[4], (TextView) objects[1], (TextView) objects[3], (TextView) objects[5]);
        ((ConstraintLayout) objects[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit ever set, and it assigns rather than ORs, so repeated calls
            // leave the same state.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object interfaceObject, int _subId) {
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    /**
     * -1 keeps the binding pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;
}
