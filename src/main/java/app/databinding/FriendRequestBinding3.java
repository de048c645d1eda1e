/*
 * Binds a three-text layout. mapBindings finds friend_des, tv_cancel and tv_confirm by tag, and
 * the constructor passes them to ThreeTextBinding3 in slot order. Afterwards only a dirty flag is
 * kept: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class FriendRequestBinding3 extends ThreeTextBinding3 {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.friend_des, 1);
        VIEW_INDEXES.put(R.id.tv_cancel, 2);
        VIEW_INDEXES.put(R.id.tv_confirm, 3);
    }

    public FriendRequestBinding3(View root, DataBindingComponent bindingComponent) {
        // Four slots: the LinearLayout root plus the three ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    // Receives the views found by mapBindings so the lookup runs only once.
    private FriendRequestBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 2 and 3 are passed in that order, so ThreeTextBinding3's parameters must expect
        // friend_des, then tv_cancel, then tv_confirm.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding under the library key so it can be fetched from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; none of the three text views is touched.
            mDirtyFlags = 0;
        }
    }
}
