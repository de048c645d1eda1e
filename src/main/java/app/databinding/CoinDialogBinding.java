/*
 * Binds a dialog layout that has no variables. The constructor looks up its views once and hands
 * them to the superclass, and the binding methods only manage a dirty flag. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.module.bi.ui.support.ShowSupportView;

import net.garrimex.R;

public final class CoinDialogBinding extends SupportViewBinding {

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Returns true for every variable id even though nothing is stored, so a caller that sets
        // any variable sees it as handled.
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is the tagged
     * root layout, which is why the array has 9 entries for 8 ids.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.coin_top, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_title, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.top_content, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.coin_close, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.recycle_view, 6);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.coin_notify, 7);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.layout_support, 8);
    }

    public long mDirtyFlags = -1L;

    public CoinDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order.
        // Renumbering an id in sViewsWithIds therefore means changing the matching cast here.
        super(bindingComponent, root, (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (ShowSupportView) bindings[8]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
             );
        // views of the layout that have no field in this binding
        ConstraintLayout coinTop = (ConstraintLayout) bindings[2];
        LinearLayout content = (LinearLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding id lets later lookups on this root return this
        // instance instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
