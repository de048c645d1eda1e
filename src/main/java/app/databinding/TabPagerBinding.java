/*
 * Binds a tabbed pager layout with a CoordinatorLayout root, which is the only view passed to
 * CoordinatorBinding. Unlike the other concrete bindings, setVariable recognises one variable id,
 * 35, and type-checks its value as a String. It still binds nothing. dirtyFlags moves between a
 * nonzero value and 0 through invalidateAll and executeBindings, under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class TabPagerBinding extends CoordinatorBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids take slots 1 to 3 and the root takes slot 0, so mapBindings is given an array
        // size of 4.
        sViewsWithIds.put(com.pelvario.live.chat.R.id.content_layout, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tab_head, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.viewpager, 3);
    }
    public long dirtyFlags = -1;

    public TabPagerBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private TabPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // This relies on the parent constructor having assigned coordinatorLayout before this line
        // runs.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag key, so it can be found again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets 0x2 rather than the 0x1 used elsewhere. Here only whether the value is
                // nonzero matters, to hasPendingBindings and executeBindings.
                dirtyFlags = 0x2L;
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
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A String or null passes the cast and yields true, while any other type throws
        // ClassCastException. Every other id returns false; for example, setVariable(36, "x")
        // returns false.
        if (35 == variableId) {
            // the value is only type-checked, nothing is bound to it
            String title = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
