/*
 * Binds a message dialog frame with a shadow, title, body, time, button frame and contact text,
 * and no view is written from code here. The constructor maps seven slots, passes six views to the
 * base in the base's own parameter order, clears the root's tag and registers the binding on the
 * root. The dirty flag only marks a pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class MessageBinding extends DialogFrameBase {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // These ids fill slots 1 to 6 in this order; slot 0 is the root frame.
        VIEWS_WITH_IDS.put(R.id.shadow, 1);
        VIEWS_WITH_IDS.put(R.id.tv_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_text, 3);
        VIEWS_WITH_IDS.put(R.id.tv_time, 4);
        VIEWS_WITH_IDS.put(R.id.fl_btn, 5);
        VIEWS_WITH_IDS.put(R.id.tv_contact, 6);
    }

    public MessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private MessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base order differs from the slot order: slot 5 first, then slots 1, 6, 3, 4 and 2.
        super(bindingComponent, root, (FrameLayout) bindings[5], (View) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        FrameLayout mboundView0 = ((FrameLayout) bindings[0]);
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind, so the first pass only clears it.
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
