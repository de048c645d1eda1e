/*
 * Wires an inflated layout, rooted at a ConstraintLayout, to the button, text, linear layout and
 * progress bar fields of ProgressButtonBinding, with no data variables. The library gathers the
 * four id-mapped views plus the root into a five-slot array. The private constructor hands them to
 * the superclass out of index order, clears the root's plain tag, registers this binding on the
 * root and schedules a rebind. Rebinding just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class FriendRequestBinding2 extends ProgressButtonBinding {

    public FriendRequestBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    // bindings[0] is the root view, the other indexes follow VIEW_INDEXES
    private FriendRequestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is button, text, layout, progress bar, so the slots go 3, 2, 1, 4
        // rather than ascending.
        super(bindingComponent, root,
        	(Button) bindings[3],
        	(TextView) bindings[2],
        	(LinearLayout) bindings[1],
        	(ProgressBar) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.ll_friend_request, 1);
        VIEW_INDEXES.put(R.id.friend_request_tip, 2);
        VIEW_INDEXES.put(R.id.friend_request_accept, 3);
        VIEW_INDEXES.put(R.id.progress, 4);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and drops the value, so a call always reports success.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing here depends on data, so clearing the flag is all it takes to end the
            // pending state reported by hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }
}
