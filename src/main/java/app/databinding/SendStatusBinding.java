/*
 * Binds a send-status layout with two indicator views. The ContentLoadingProgressBar at slot 1
 * goes to the superclass, while the send_failed view at slot 2 is mapped but not kept. The
 * constructor tags the root with this binding and calls invalidateAll to mark it dirty and request
 * a rebind. executeBindings only clears that flag, and setVariable returns true for any id without
 * storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class SendStatusBinding extends LoadingBarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sending, 1);
        sViewsWithIds.put(R.id.send_failed, 2);
    }

    public long mDirtyFlags = -1L;

    public SendStatusBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root FrameLayout at 0, then sending and send_failed at their
        // sViewsWithIds indexes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private SendStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast requires the view with id sending to be a ContentLoadingProgressBar; any other
        // type throws ClassCastException at construction.
        super(bindingComponent, root, (ContentLoadingProgressBar) bindings[1]);
        FrameLayout l = (FrameLayout) bindings[0];
        l.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (SendStatusBinding.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (SendStatusBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (SendStatusBinding.this) {
            mDirtyFlags = 0;
        }
    }
}
