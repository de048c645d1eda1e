/*
 * Binds a dialog layout with a title, a list, an action text and a close icon by mapping its views
 * into slots and handing them to CommonBinding. The layout has no variables, so the binding cycle
 * only sets and clears one dirty bit. The constructor marks that bit and requests a rebind, and
 * executeBindings then resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;

public final class DialogBinding extends CommonBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root,
     * so these ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    public long mDirtyFlags = -1L;
    public DialogBinding(View root, DataBindingComponent bindingComponent) {
        // The array size is the highest slot plus one for the root, here 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4 + 1, null, sViewsWithIds));
    }

    private DialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
);
        final FrameLayout dialogLayout = (FrameLayout) bindings[0];
        dialogLayout.setTag(null);
        // Stores this binding on the root view so that a lookup from the view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
