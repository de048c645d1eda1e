/*
 * Binds a user-info card whose text view shows the text variable, id 37. setText stores the value,
 * sets dirty bit 1 and schedules a rebind. executeBindings then writes the text into the text view
 * whenever bit 1, or the invalidate-all bit 2, is set. The root card is slot 0, and the text view
 * in slot 1 is not in the id table.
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

public final class UserInfoItemBinding2 extends UserInfoBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.iv_message, 3);
    }

    public UserInfoItemBinding2(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private UserInfoItemBinding2(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (iv_message) becomes the avatar field and slot 2 the root layout, while the text
        // view from slot 1 is passed right after the root view.
        super(_root, (TextView) bindings[1], (ConstraintLayout) bindings[2], (RoundedImageView) bindings[3], bindingComponent);
        RoundedImageView avatar = (RoundedImageView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        this.textView.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 37 is the same id setVariable routes here, so observers of the text property
        // are notified.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is inside the 0x3 mask in executeBindings, so the first pass after
                // construction writes the current text, which is null until setText is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock lets a setText made during this pass set a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;

        // After setText("Hi") the flags are 1, and 1 & 3 = 1, so the text view shows "Hi". A pass
        // that runs with flags 0 leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Text);
        }
    }

}
