/*
 * Binds a failure prompt made of an icon, a description and a retry row, none of which gets a
 * value from code here. The constructor maps six slots by id, passes five views to the base
 * including the root frame, clears the root's tag, registers the binding and marks it dirty.
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

/**
 * Binding for a failure prompt with retry controls; the FrameLayout root is passed to the parent
 * as frameLayout.
 */
public final class ResultPromptBinding extends ContainerBase {

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 5 follow this order; the prompt layout in slot 1 is the only mapped view not
        // given to the base.
        VIEWS_WITH_IDS.put(R.id.ly_prompt, 1);
        VIEWS_WITH_IDS.put(R.id.failed_icon, 2);
        VIEWS_WITH_IDS.put(R.id.result_desc, 3);
        VIEWS_WITH_IDS.put(R.id.ly_retry, 4);
        VIEWS_WITH_IDS.put(R.id.tv_retry, 5);
    }

    public ResultPromptBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root frame plus five mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private ResultPromptBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the root, goes to the parent as frameLayout, whose tag is cleared below.
        super(bindingComponent, root, (ImageView) bindings[2], (ConstraintLayout) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5]);
        LinearLayout promptLayout0 = ((LinearLayout) bindings[1]);
        this.frameLayout.setTag(null);
        // Registers the binding on the root for later lookup.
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
        // True from construction until executeBindings next runs.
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
