/*
 * Binds the recharge layout into an 8-slot array whose slot 0 is the root FrameLayout and whose
 * slots 1 to 7 come from sViewsWithIds. Six views, the root among them, go to TabViewPagerBinding,
 * while slots 1 and 7 are only cast. Without variables, invalidateAll and executeBindings merely
 * set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class RechargeBinding extends TabViewPagerBinding  {

    /**
     * Slots 1 to 7 follow the id order; each must stay below the 8 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.btm_layout, 4);
        sViewsWithIds.put(R.id.tv_coins, 5);
        sViewsWithIds.put(R.id.btn_recharge, 6);
        sViewsWithIds.put(R.id.fmt_container, 7);
    }

    public RechargeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is slot 0, so the layout's top-level view must be a FrameLayout or
        // this cast throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager) bindings[3]
            );
        // views the base binding does not keep are still type-checked
        android.widget.LinearLayout containerLayout = (android.widget.LinearLayout) bindings[1];
        android.widget.FrameLayout fragmentContainer = (android.widget.FrameLayout) bindings[7];
        // flPager is slot 0, so this clears the root view's layout tag.
        this.flPager.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial value with 0x1 and schedules the first pass.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // True for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true, since no observable was registered.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
