/*
 * Binds a label row whose text comes from variable id 41 and whose label width is capped against
 * the screen. setText stores the string, sets dirty bit 0x1, notifies id 41 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. It
 * reapplies the width only when 0x2 is set, and the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

public final class GiftBinding extends LabelBinding  {

    /**
     * Only the gift icon is looked up by id; slot 1, the label, has no entry here, and the root
     * makes 3 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 2);
    }
    public long mDirtyFlags = -1L;
    public GiftBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2 + 1, null, sViewsWithIds));
    }

    private GiftBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
                , (TextView) bindings[1]
);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; bit 0x2 alone still
            // reapplies both the width and the text, because the text check tests 0x3.
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String label) {
        this.mText = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable, so listeners on property 41 hear of the new text before
        // the views are updated.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mText;

        if ((dirtyFlags & 0x2L) != 0) {
            // the label may take at most 70% of the screen width
            this.label.setMaxWidth(UIHelper.getScreenWidth(0.7f));
        }
        // Example: after only setText, the flags are 0x1, so 0x1 & 0x2 is 0 and the width is left
        // alone, while 0x1 & 0x3 is nonzero and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
        }
    }
}
