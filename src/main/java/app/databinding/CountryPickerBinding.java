/*
 * Holds the views of a search list layout (an edit field, a row layout, a text view and a recycler
 * view) and binds no data. It has no variables, so its rebind pass sets nothing and only clears
 * the dirty bit that invalidateAll left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.ClearEditText;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class CountryPickerBinding extends SearchListBinding  {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_country, 1);
        sViewsWithIds.put(R.id.ll_country, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
        sViewsWithIds.put(R.id.orv, 4);
    }

    public long mDirtyFlags = -1L;

    public CountryPickerBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 is a LinearLayout whose tag is cleared, and slots 1 to 4 are the ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CountryPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ClearEditText) bindings[1], (LinearLayout) bindings[2], (OneRecyclerView) bindings[4], ((TextView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks 0x1, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, so every caller is told the variable was set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int localFieldNum) {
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
        // Only clears the pending bits, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
