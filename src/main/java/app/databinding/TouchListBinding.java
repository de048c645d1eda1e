/*
 * Binds a layout with two RecyclerViews, a container, a touch view and a divider, without
 * variables. The constructor pulls five views by id and passes four of them to the superclass. The
 * binding's only state is a dirty flag, which stays set until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;

public final class TouchListBinding extends DualListBinding {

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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Returns true for every id, so setVariable never signals an unsupported variable.
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 map to ids and slot 0 is the tagged root, so mapBindings is asked for 6
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.iv_divider, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }

    public long mDirtyFlags = -1L;

    public TouchListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TouchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 3 and 1 are passed in superclass parameter order. Both lists are
        // RecyclerViews, so swapping slots 5 and 3 would still compile but bind the wrong list to
        // each field.
        super(bindingComponent, root, (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
             );
        // the divider has no field in this binding
        ImageView ivDivider = (ImageView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
