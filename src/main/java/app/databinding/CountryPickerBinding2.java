/*
 * Binding for a country picker layout with a toolbar, search field, country row, city group and
 * recycler list, and no data variables. The public constructor maps the tree into seven slots by
 * id. The private one passes slots 1, 2, 4, 5 and 6 to the superclass in its parameter order and
 * registers itself on root. invalidateAll then schedules executeBindings, which only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.CityGroupView;
import com.pelvario.live.chat.ui.widgets.ClearEditText;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class CountryPickerBinding2 extends SearchCityBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvario.live.chat.R.id.toolbar, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.cet_country, 2);
        // ll_country lands in slot 3, which the private constructor never passes on.
        sViewsWithIds.put(com.pelvario.live.chat.R.id.ll_country, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_country, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.cgv, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.orv, 6);
    }

    public CountryPickerBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CountryPickerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass order differs from slot order: edit text (2), city group (5), recycler
        // (6), toolbar (1), text (4). A view of another type at one of these ids throws
        // ClassCastException at the cast.
        super(bindingComponent, root
            , (ClearEditText) bindings[2]
            , (CityGroupView) bindings[5]
            , (OneRecyclerView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing anything, since this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Once this clears the flag, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
