/*
 * Connects a layout rooted at a FrameLayout to the four TextView fields of QuadTextBinding, with
 * no data variables. Views with the ids in VIEW_INDEXES land in slots 1 to 4 of a five-slot array.
 * The constructor passes slots 2, 3, 4 and then 1 to the superclass, so the view in slot 1 arrives
 * as the fourth argument. After tagging the root with this binding it calls invalidateAll, whose
 * scheduled rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class LoginDialogBinding extends QuadTextBinding {

    public LoginDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    // bindings[0] is the root view, the other indexes follow VIEW_INDEXES
    private LoginDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        	(TextView) bindings[2],
        	(TextView) bindings[3],
        	(TextView) bindings[4],
        	(TextView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // The keyed dataBinding tag is how the library later finds this binding from its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        // The title id comes from the net.garrimex resource class while the other three come from
        // the app's own R.ViewIds, so the two resource sets must not assign the same id.
        VIEW_INDEXES.put(R.id.title, 1);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.body, 2);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.cancel, 3);
        VIEW_INDEXES.put(com.pelvario.live.chat.R.id.login, 4);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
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
            mDirtyFlags = 0L;
        }
    }
}
