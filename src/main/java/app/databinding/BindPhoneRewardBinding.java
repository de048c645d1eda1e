/*
 * Concrete binding for the phone-binding reward layout. The constructor maps the inflated tree
 * into 15 slots, passes twelve of them to the base class in the order its constructor expects,
 * tags the root with this binding and invalidates. With no variables or bound expressions,
 * executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;

public final class BindPhoneRewardBinding extends BindPhoneBinding {

    /**
     * Slot numbers for views found by id. Slot 0 holds the root constraint layout, so the ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds the single dirty bit 1 that invalidateAll sets; the starting -1 only matters until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.btn_bind, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_quick_match, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.reward_title, 10);
        sViewsWithIds.put(R.id.reward_coupon, 11);
        sViewsWithIds.put(R.id.contact_us, 12);
        sViewsWithIds.put(R.id.tv_contact, 13);
        sViewsWithIds.put(R.id.reward_group, 14);
    }

    public BindPhoneRewardBinding(View _root, DataBindingComponent bindingComponent) {
        // 15 is one past the highest slot, 14, which holds reward_group.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 15, null, sViewsWithIds));
    }

    private BindPhoneRewardBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot is cast to the type of the matching base parameter, so this order decides
        // which field gets which view. The base rootLayout field receives slot 6, the view with id
        // btn_bind, and header receives slot 2.
        super(bindingComponent, _root, (ConstraintLayout) bindings[6], (CardView) bindings[3], (TextView) bindings[12], (View) bindings[9], (MessageChatHeader) bindings[2], (TextView) bindings[5],
                (TextView) bindings[11], (Group) bindings[14], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[8], (TextView) bindings[4]);
        ConstraintLayout btnBind = (ConstraintLayout) bindings[6];
        CardView cardView = (CardView) bindings[3];
        TextView contactUs = (TextView) bindings[12];
        View divider = (View) bindings[9];
        Space headView = (Space) bindings[1];
        MessageChatHeader header = (MessageChatHeader) bindings[2];
        ImageView ivLogo = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Reports true from construction until executeBindings clears the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // No view value depends on state here, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
            return;
        }
    }

}
