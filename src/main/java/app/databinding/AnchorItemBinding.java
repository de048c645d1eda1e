/*
 * Binds an anchor card layout that has no data variables: it locates the card's views once and
 * hands them to UserCardBinding. The public constructor collects the views into an array via
 * mapBindings. The private one casts each slot to the type the superclass expects and registers
 * this binding on the root. The remaining overrides only run the dirty-flag cycle: invalidateAll
 * sets a flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class AnchorItemBinding extends UserCardBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which mapBindings
     * fills without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.shadow_top, 2);
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ll_anchor_online, 5);
        sViewsWithIds.put(R.id.iv_anchor_online, 6);
        sViewsWithIds.put(R.id.tv_anchor_online, 7);
        sViewsWithIds.put(R.id.ll_detail, 8);
        sViewsWithIds.put(R.id.ll_name_age, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.cl_gender, 11);
        sViewsWithIds.put(R.id.tvGender, 12);
        sViewsWithIds.put(R.id.iv_gender, 13);
        sViewsWithIds.put(R.id.ll_country, 14);
        sViewsWithIds.put(R.id.tv_country, 15);
    }

    public AnchorItemBinding(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots: the root at index 0 plus the 15 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AnchorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library return this same instance
        // when it is later asked for the binding of the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id is reported as accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
