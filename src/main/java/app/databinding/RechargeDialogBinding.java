/*
 * Binds a recharge dialog with a close icon, a title, a description, a recharge button and a top
 * icon, and no values are written from code here. The constructor maps six slots by id, passes
 * four views to the base, clears the root's tag and registers the binding on the root. The dirty
 * flag only marks a pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class RechargeDialogBinding extends RetryPanelBase {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // These ids fill slots 1 to 5; slot 0 is the root constraint layout.
        VIEWS_WITH_IDS.put(R.id.iv_close, 1);
        VIEWS_WITH_IDS.put(R.id.tv_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 3);
        VIEWS_WITH_IDS.put(R.id.tv_recharge, 4);
        VIEWS_WITH_IDS.put(R.id.dialog_top_icon, 5);
    }

    public RechargeDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private RechargeDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order: close icon (slot 1), description (3), button (4), title (2).
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (Button) bindings[4], (TextView) bindings[2]);
        ImageView dialogTopIcon0 = ((ImageView) bindings[5]);
        ConstraintLayout mboundView0 = ((ConstraintLayout) bindings[0]);
        mboundView0.setTag(null);
        // Registers the binding on the root so it can be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 means a rebind is pending; hasPendingBindings reports any nonzero value
            // as pending.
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
