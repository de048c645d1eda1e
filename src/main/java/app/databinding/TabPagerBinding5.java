/*
 * Binds a tabbed pager layout into TabPagerBinding4: a root LinearLayout holding a touch view, a
 * container, an RtlViewPager, a divider and a TabLayout, all found by id. There are no variables,
 * so the dirty bit set during construction is the only state, and executeBindings simply clears
 * it.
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

public final class TabPagerBinding5 extends TabPagerBinding4  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 5 in the order listed; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }

    public long mDirtyFlags = -1L;

    public TabPagerBinding5(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TabPagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is container (2), tab layout (5), divider (4), touch view (1),
        // pager (3).
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[5]
            , (View) bindings[4]
            , (View) bindings[1]
            , (RtlViewPager) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        public final void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0x0L;
            }
        }
}
