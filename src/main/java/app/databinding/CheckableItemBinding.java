/*
 * Binds an item layout with an icon, a label and a check image, none of which gets a value from
 * code here. The constructor maps the views into four slots, hands three of them to the base,
 * clears the root's tag and registers the binding on the root. The dirty flag only records that a
 * rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class CheckableItemBinding extends IconTextBinding {

    /**
     * Any nonzero value makes hasPendingBindings report true; invalidateAll sets it to 1 and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv, 1);
        VIEWS_WITH_IDS.put(R.id.tv, 2);
        VIEWS_WITH_IDS.put(R.id.iv_check, 3);
    }

    public CheckableItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the root frame and slots 1 to 3 come from the id table, so the check icon sits
        // in slot 3 even though it is passed to the base second.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private CheckableItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        FrameLayout mboundView0 = ((FrameLayout) bindings[0]);
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // No views are written, so the only work is clearing the pending mark.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int p, Object v) {
        return true;
    }
}
