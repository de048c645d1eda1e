/*
 * Binds a friend-request row that holds an icon, a content text and an agree button, none of them
 * bound to data. Views are found by id through sViewsWithIds into slots 1 to 3 and handed to the
 * base class. The class then tracks only one dirty bit, so the framework sees pending work until
 * the next executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class FriendRequestItemBinding extends ButtonRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public FriendRequestItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the LinearLayout root at 0, plus friend_icon, friend_content and ic_agree at
        // 1, 2 and 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FriendRequestItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passed as text, image, button, which is slots 2, 1, 3, so the base-class order differs
        // from the slot order.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (Button) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, because invalidateAll is the only thing that dirties this binding.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is accepted and its value discarded.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.friend_icon, 1);
        sViewsWithIds.put(R.id.friend_content, 2);
        sViewsWithIds.put(R.id.ic_agree, 3);
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        return false;
    }
}
