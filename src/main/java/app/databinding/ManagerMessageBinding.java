/*
 * Binds a manager message item from a single ChatFlagInfo variable. setVariable with id 38 stores
 * it, sets bit 0x1 and requests a rebind; executeBindings then writes its text into message and
 * its title into status. invalidateAll sets 0x2. Either bit satisfies the 0x3 mask, so both views
 * are rewritten together on each pass that has pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatFlagInfo;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ManagerMessageBinding extends ChatItemBinding3  {

    /**
     * Slots 3 to 8 are found by view id, and slots 0 to 2 come from the tagged views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(net.garrimex.R.id.content, 5);
        sViewsWithIds.put(R.id.manager_msg_break, 6);
        sViewsWithIds.put(R.id.message_layout_action, 7);
        sViewsWithIds.put(R.id.manager_msg_action, 8);

    }

    // 0x1: flagInfo, 0x2: invalidateAll
    public long mDirtyFlags = -1L;

    public ManagerMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ManagerMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[8], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[7], (Space) bindings[4], (RoundedImageView) bindings[3]);
        this.contentLayout.setTag(null);
        this.message.setTag(null);
        this.status.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public  final void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits, because 0x2 alone makes the 0x3 mask match.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            // The cast throws ClassCastException for a value that is not a ChatFlagInfo. A null
            // value is accepted and clears both texts on the next pass.
            this.flagInfo = (ChatFlagInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(38);

            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatFlagInfo FlagInfo = this.flagInfo;
        String flagInfoTitle = null;
        String flagInfoDescription = null;

        // Worked case: after setVariable the flags are 0x1, and 0x1 & 0x3 = 0x1, so both fields
        // are read. With a null FlagInfo both stay null and the two TextViews are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (FlagInfo != null) {
                    // read FlagInfo.text
                    flagInfoTitle = FlagInfo.text;
                    // read FlagInfo.subText
                    flagInfoDescription = FlagInfo.title;
                }
        }
        // Uses the same mask as above, so the texts computed there are always applied here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, flagInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, flagInfoDescription);
        }
    }
}
