/*
 * Binds a layout holding a TabLayout, a WrapContentViewPager, coin and recharge text views and a
 * countdown row. mapBindings fills 11 slots, slot 0 being the root LinearLayout, and nine views
 * are handed to the TabPagerBinding6 base in its parameter order rather than slot order. The small
 * coin icon in slot 6 is only held as a local. With no variables bound, executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.WrapContentViewPager;

public final class HomeTabBinding extends TabPagerBinding6  {
    
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Ten ids map to slots 1 through 10, each used once, so the array size passed to
        // mapBindings is 11.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.v_touch, 1);
        VIEWS_WITH_IDS.put(R.id.cl_container, 2);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 3);
        VIEWS_WITH_IDS.put(R.id.view_pager, 4);
        VIEWS_WITH_IDS.put(R.id.bottom_content, 5);
        VIEWS_WITH_IDS.put(R.id.iv_coins_small, 6);
        VIEWS_WITH_IDS.put(R.id.tv_coins, 7);
        VIEWS_WITH_IDS.put(R.id.tv_recharge, 8);
        VIEWS_WITH_IDS.put(R.id.count_down_view, 9);
        VIEWS_WITH_IDS.put(R.id.tv_count_down, 10);
    }
    public long mDirtyFlags = -1L;

    public HomeTabBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }
    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: slot 5, the bottom content,
        // comes first and slot 1, the touch view, is eighth.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (TabLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (WrapContentViewPager) bindings[4]
            );
        ImageView coinsIcon = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Returns true for every id and ignores the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
