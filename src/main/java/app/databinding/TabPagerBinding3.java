/*
 * Binds a layout that holds a tab strip and an RtlViewPager under a LinearLayout root, and has no
 * variables to bind. The constructor finds the two views by id, passes them to the superclass and
 * schedules a bind. From then on invalidateAll sets mDirtyFlags, hasPendingBindings reads it and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class TabPagerBinding3 extends TabPagerBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the view pager and slot 2 the tab layout; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    /**
     * All bits set, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TabPagerBinding3(View root, DataBindingComponent bindingComponent) {
        // 3 is the array length: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the tab layout first, so slot 2 comes before slot 1.
        super(bindingComponent, root, (TabLayout) bindings[2], (RtlViewPager) bindings[1]);
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Registers this binding on its root view so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
