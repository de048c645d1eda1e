/*
 * Connects a layout rooted at a FrameLayout to the seventeen view fields of SupportPanelBinding:
 * two buttons, three images, three linear layouts, a ShowSupportView and eight text views. The
 * library puts each view whose id is in VIEW_INDEXES at that index of an eighteen-slot array. The
 * constructor passes the slots on in the superclass's field order, which is not index order. It
 * holds no variables, and invalidateAll schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.support.ShowSupportView;

public final class PaymentStatusBinding extends SupportPanelBinding {

    public PaymentStatusBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eighteen slots: index 0 for the root and indexes 1 to 17 from VIEW_INDEXES, so this
        // count must grow if an index is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_INDEXES));
    }

    // bindings[0] is the root view, the other indexes follow VIEW_INDEXES
    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is slot 9, the view with id btn_ok, and the last is slot
        // 6, the view with id tv_user_id.
        super(bindingComponent, root,
        	(Button) bindings[9],
        	(Button) bindings[15],
        	(ImageView) bindings[1],
        	(ImageView) bindings[11],
        	(ImageView) bindings[2],
        	(LinearLayout) bindings[10],
        	(LinearLayout) bindings[8],
        	(LinearLayout) bindings[13],
        	(ShowSupportView) bindings[17],
        	(TextView) bindings[16],
        	(TextView) bindings[14],
        	(TextView) bindings[3],
        	(TextView) bindings[7],
        	(TextView) bindings[4],
        	(TextView) bindings[12],
        	(TextView) bindings[5],
        	(TextView) bindings[6]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the library's key, which is separate from the
        // plain tag cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iv_close, 1);
        VIEW_INDEXES.put(R.id.iv_pay_status, 2);
        VIEW_INDEXES.put(R.id.tv_money, 3);
        VIEW_INDEXES.put(R.id.tv_pay_status, 4);
        VIEW_INDEXES.put(R.id.tv_time, 5);
        VIEW_INDEXES.put(R.id.tv_user_id, 6);
        VIEW_INDEXES.put(R.id.tv_order_id, 7);
        VIEW_INDEXES.put(R.id.layout_ok, 8);
        VIEW_INDEXES.put(R.id.btn_ok, 9);
        VIEW_INDEXES.put(R.id.layout_loading, 10);
        VIEW_INDEXES.put(R.id.iv_loading, 11);
        VIEW_INDEXES.put(R.id.tv_please_wait, 12);
        VIEW_INDEXES.put(R.id.layout_pending, 13);
        VIEW_INDEXES.put(R.id.tv_fail_again_tip, 14);
        VIEW_INDEXES.put(R.id.btn_refresh, 15);
        VIEW_INDEXES.put(R.id.tv_custom_service, 16);
        VIEW_INDEXES.put(R.id.layout_support, 17);
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x1, because it runs after the field
     * initializers.
     */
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
        // Returns true for any id without storing the value.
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
            // No view depends on data, so this only clears the pending state.
            mDirtyFlags = 0L;
        }
    }
}
