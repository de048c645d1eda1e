/*
 * Binds a user info card with two string variables. setName stores the name and sets bit 0x2, and
 * setSignature stores the signature and sets 0x1; each notifies its property id and requests a
 * rebind. setVariable sends id 61 to setSignature and id 37 to setName. executeBindings updates
 * only the TextView whose own bit, or the invalidateAll bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class MessageItemBinding3 extends UserInfoBinding2  {

    /**
     * Slots 3 and 4 come from these ids, while slots 0 to 2 are the CardView root and the two
     * tagged text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.iv_message, 4);

    }

    // 0x1: title, 0x2: description, 0x4: invalidateAll
    public long mDirtyFlags = -1L;

    public MessageItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessageItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,

        (RoundedImageView) bindings[4],
        (ConstraintLayout) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvSignature.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setName(String description) {
        this.mName = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(37);

        super.requestRebind();
    }

    @Override
    public  final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits; 0x4 is in both masks, so both text views are rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 61 or 37 returns false. A non-String value for either id throws
        // ClassCastException on the cast.
        if (61 == variableId) {
            setSignature((String) variable);
        }
        else if (37 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSignature(String title) {
        this.mSignature = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(61);

        super.requestRebind();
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

        String titleValue = this.mSignature;
        String descriptionValue = this.mName;

        // Worked case: after setName only, the flags are 0x2. Since 0x2 & 0x6 is nonzero, tvName
        // is set; since 0x2 & 0x5 is zero, tvSignature keeps its current text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, descriptionValue);
        }
        // 0x5 pairs the signature bit with the invalidateAll bit, so a full pass also sets
        // tvSignature.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignature, titleValue);
        }
    }
}
