/*
 * Binds the friend item layout without any variables. The public constructor maps the inflated
 * tree into an 11-slot array, slot 0 being the root and slots 1 to 10 the views whose ids appear
 * in sViewsWithIds, and the private constructor hands six of them to UserCardBindingBase. No
 * expression reads any data, so the rebind cycle only tracks an outstanding invalidation:
 * invalidateAll sets one flag and requests a rebind, and executeBindings clears it without writing
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class FriendItemBinding2 extends UserCardBindingBase  {

    /**
     * Keys are view ids and values are slots in the bindings array; each slot must be below the 11
     * passed to mapBindings, and renumbering one changes which cast in the private constructor
     * receives that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_friend_logo, 1);
        sViewsWithIds.put(R.id.online_status, 2);
        sViewsWithIds.put(R.id.ll_detail, 3);
        sViewsWithIds.put(R.id.ll_name_age, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.cl_gender, 6);
        sViewsWithIds.put(R.id.tvGender, 7);
        sViewsWithIds.put(R.id.iv_gender, 8);
        sViewsWithIds.put(R.id.ll_country, 9);
        sViewsWithIds.put(R.id.tv_country, 10);
    }

    public FriendItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the root plus the ten id entries; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FriendItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // views the base binding does not keep are still type-checked
        com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView friendLogo = (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1];
        android.widget.LinearLayout countryLayout = (android.widget.LinearLayout) bindings[9];
        android.widget.LinearLayout detailLayout = (android.widget.LinearLayout) bindings[3];
        android.widget.LinearLayout nameAgeLayout = (android.widget.LinearLayout) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass, which
        // binds nothing.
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
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
