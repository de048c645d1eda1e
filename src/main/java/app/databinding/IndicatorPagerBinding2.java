/*
 * Binds a root LinearLayout that holds an RtlViewPager and a ViewPagerIndicator line into
 * IndicatorPagerBinding, with no variables to apply. The constructor maps views by id, tags the
 * root with this binding and requests a first rebind. Later rebinds just clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.footer.gift.widget.ViewPagerIndicator;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class IndicatorPagerBinding2 extends IndicatorPagerBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator_line, 2);
    }

    public long mDirtyFlags = -1L;

    public IndicatorPagerBinding2(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, view_pager at 1 and indicator_line at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IndicatorPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the indicator before the pager.
        super(bindingComponent, root
            , (ViewPagerIndicator) bindings[2]
            , (RtlViewPager) bindings[1]
            );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed, so every change notice is declined with false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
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
