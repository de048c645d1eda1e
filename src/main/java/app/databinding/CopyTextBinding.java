/*
 * Binds a row with a title text and a copy text inside a LinearLayout root. The constructor maps
 * three slots, passes the two TextViews to ItemTitleBinding, clears the root's tag and schedules
 * one bind. No variables or observed fields exist, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

/**
 * <p> 标题  | 复制
 */
public final class CopyTextBinding extends ItemTitleBinding {
    public CopyTextBinding(View _root, DataBindingComponent bindingComponent) {
        // Three slots: root at 0, tv_title at 1 and tv_copy at 2.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private CopyTextBinding(View _root, DataBindingComponent bindingComponent, Object[] objects) {
        // The copy text (slot 2) is passed before the title (slot 1), following the parent
        // constructor's order.
        super(bindingComponent, _root, (TextView) objects[2], (TextView) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_copy, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Any variable id returns true, and nothing is stored.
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
     * The field starts at -1 and invalidateAll then sets 0x1; either way hasPendingBindings stays
     * true until executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;

}
